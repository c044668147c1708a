package com.velleren.judicial.legal;

import com.velleren.judicial.AppTestBase;

import org.junit.Before;

/**
 * Legal tests (legal aid, legal advice, lawyers, appraisal, judicial offices): the demo citizen signed in as the app's
 * login leaves it (user info with its token cached under "userInfoKey"), screens opened by route.
 */
public abstract class LegalTestBase extends AppTestBase {

    @Before
    public void signIn() {
        signIn("13800000001");
    }
}
