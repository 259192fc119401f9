/*
 * Connects H5Activity's layout to its fields. bind looks up the content container and ten buttons;
 * each lookup fails if its id is missing from the layout. Every button gets a debounced listener
 * that passes the clicked view to the one shared onViewClicked, which tells the buttons apart by
 * id. unbind nulls the same eleven fields, so a view added to bind needs a matching line there.
 */
package com.android.gupiao2018.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.gupiao2018.R;

public class H5Activity$$ViewBinder<T extends H5Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused: each result is cast and stored on the target before the next
    // lookup overwrites it.
    View view;
    // linContent gets no listener because H5Activity uses it only as the parent of the web view.
    view = finder.findRequiredView(source, R.id.lin_content, "field 'linContent'");
    target.linContent = finder.castView(view, R.id.lin_content, "field 'linContent'");
    // The description string is the text used in the error when the view is absent or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'onViewClicked'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passing p0 matters, since onViewClicked switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // tvLogin, tvJc, tvCc, tvZfpw, tvCz and tvTx each make H5Activity load a different configured
    // page into the same web view.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jc, "field 'tvJc' and method 'onViewClicked'");
    target.tvJc = finder.castView(view, R.id.tv_jc, "field 'tvJc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cc, "field 'tvCc' and method 'onViewClicked'");
    target.tvCc = finder.castView(view, R.id.tv_cc, "field 'tvCc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // H5Activity does not set tvShare's text from config; its click calls Utils.share instead of
    // loading a page.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGonggao opens NotionActivity rather than loading a page.
    view = finder.findRequiredView(source, R.id.tv_gonggao, "field 'tvGonggao' and method 'onViewClicked'");
    target.tvGonggao = finder.castView(view, R.id.tv_gonggao, "field 'tvGonggao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zfpw, "field 'tvZfpw' and method 'onViewClicked'");
    target.tvZfpw = finder.castView(view, R.id.tv_zfpw, "field 'tvZfpw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cz, "field 'tvCz' and method 'onViewClicked'");
    target.tvCz = finder.castView(view, R.id.tv_cz, "field 'tvCz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = finder.castView(view, R.id.tv_tx, "field 'tvTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvServiceOnline keeps its layout text and opens OnlineServiceActivity.
    view = finder.findRequiredView(source, R.id.tv_service_online, "field 'tvServiceOnline' and method 'onViewClicked'");
    target.tvServiceOnline = finder.castView(view, R.id.tv_service_online, "field 'tvServiceOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind clears the same eleven fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.linContent = null;
    target.tvIndex = null;
    target.tvLogin = null;
    target.tvJc = null;
    target.tvCc = null;
    target.tvShare = null;
    target.tvGonggao = null;
    target.tvZfpw = null;
    target.tvCz = null;
    target.tvTx = null;
    target.tvServiceOnline = null;
  }
}
