/*
 * Binds LoginActivity's view fields to the widgets of its inflated layout, and clears them again.
 * ButterKnife.inject reaches inject, which resolves each id through the Finder against the source,
 * casts the widget to the field's type and stores it. reset nulls the same nine fields so the
 * activity no longer holds the widgets.
 */
package com.obvilor.pigtreat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvilor.pigtreat.R;

public class LoginActivity$$ViewInjector {
    /**
     * Each lookup is required: a missing id makes the Finder fail, and the quoted field text goes
     * into its message. A widget of a different class fails the cast.
     */
    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.username, "field 'username'");
        target.username = (EditText) view;
        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = (EditText) view;
        view = finder.findRequiredView(source, R.id.login, "field 'login'");
        target.login = (Button) view;
        view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
        target.backFinish = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_forget_pass, "field 'tvForgetPass'");
        target.tvForgetPass = (TextView) view;
        view = finder.findRequiredView(source, R.id.set, "field 'set'");
        target.set = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_name_pass, "field 'llNamePass'");
        target.llNamePass = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree'");
        target.tvAgree = (TextView) view;
        view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
        target.cbAgree = (CheckBox) view;
    }

    /**
     * Must cover the same fields as inject so that no field keeps a widget reference.
     */
    public static void reset(LoginActivity target) {
        target.username = null;
        target.password = null;
        target.login = null;
        target.backFinish = null;
        target.tvForgetPass = null;
        target.set = null;
        target.llNamePass = null;
        target.tvAgree = null;
        target.cbAgree = null;
    }
}
