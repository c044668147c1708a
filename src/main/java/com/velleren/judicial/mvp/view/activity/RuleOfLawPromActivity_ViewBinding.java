/*
 * Connects RuleOfLawPromActivity's views to its fields and the back view's clicks to
 * onViewClicked, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set. The two-argument constructor looks up
 * every view by id. Utils.findRequiredViewAsType throws if a view is absent or has the wrong type.
 * The back view is kept in view7f090119 so that unbind can detach its listener. unbind clears the
 * fields and may run only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

public class RuleOfLawPromActivity_ViewBinding implements Unbinder {
  private RuleOfLawPromActivity target;

  private View view7f090119;

  public RuleOfLawPromActivity_ViewBinding(RuleOfLawPromActivity target) {
    // getDecorView holds the content only after the layout has been set, so the lookups below
    // would fail if this ran earlier.
    this(target, target.getWindow().getDecorView());
  }

  public RuleOfLawPromActivity_ViewBinding(final RuleOfLawPromActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.fzxcLayout = Utils.findRequiredViewAsType(source, R.id.fzxcLayout, "field 'fzxcLayout'", LinearLayout.class);
    target.vrBanner = Utils.findRequiredViewAsType(source, R.id.vrBanner, "field 'vrBanner'", Banner.class);
    // The back view has no field of its own, so it is found by id and its click is routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // A DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RuleOfLawPromActivity target = this.target;
    // A null target means unbind has already run, and a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.fzxcLayout = null;
    target.vrBanner = null;

    // Detaching the listener drops the reference to target that the anonymous listener holds.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
