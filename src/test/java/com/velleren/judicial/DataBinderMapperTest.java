/*
 * Opens the registration screen; a binding of the generated ActRegisterBinding type and a header
 * title reading "注册" show that the screen and the layout it includes were both bound.
 */
package com.velleren.judicial;

import android.widget.TextView;

import com.velleren.judicial.databinding.ActRegisterBinding;
import com.velleren.judicial.mvp.view.activity.RegisterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A data-binding screen is bound through the app's DataBinderMapperImpl, its included header too. */
public class DataBinderMapperTest extends AppTestBase {

    @Test
    public void registerScreenIsBoundThroughTheAppMapper() {
        RegisterActivity register = open(RegisterActivity.class);
        assertTrue(register.getViewDataBinding() instanceof ActRegisterBinding);
        assertEquals("注册", ((TextView) register.findViewById(R.id.title)).getText().toString());
    }
}
