/*
 * Binds IndexFragment's view fields to views found by id inside a source view, and wires up click
 * handling. inject looks up each of the fourteen ids through the ButterKnife finder and stores the
 * cast view in the matching package-visible field of the target. For the nine clickable views it
 * also attaches a listener that forwards the clicked view to the target's single onViewClicked,
 * which decides by id what to do. reset is the counterpart for when the fragment's view is torn
 * down: it nulls the same fourteen fields so the fragment no longer holds the old view tree.
 */
package com.obvilor.pigtreat.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.stx.xhb.androidx.XBanner;
import com.obvilor.pigtreat.R;

/**
 * Holds only static methods; ButterKnife finds this class by the target class name plus the
 * $$ViewInjector suffix and calls into it from ButterKnife.inject and ButterKnife.reset.
 */
public class IndexFragment$$ViewInjector {
    /**
     * source is the view the finder searches, here the inflated fragment layout. findRequiredView
     * raises an error instead of returning null when an id is missing, and its last argument is
     * the description that error reports, so a renamed layout id fails here at binding time rather
     * than as a later null pointer.
     */
    public static void inject(final ButterKnife.Finder finder, final com.obvilor.pigtreat.fragment.IndexFragment target, Object source) {
        target.rvContent = (RecyclerView) finder.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvArticle = (RecyclerView) finder.findRequiredView(source, R.id.rv_article, "field 'rvArticle'");
        // view is reused for every lookup that needs both a field and a listener: it is cast for
        // the field and given its listener before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.ll_treat, "field 'llTreat' and method 'onViewClicked'");
        target.llTreat = (LinearLayout) view;
        // Each anonymous listener captures the final target, so clicks reach the fragment instance
        // that was injected; the nine clickable views are told apart only inside onViewClicked.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_defence, "field 'llDefence' and method 'onViewClicked'");
        target.llDefence = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
        target.llCheck = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_data, "field 'llData' and method 'onViewClicked'");
        target.llData = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        // tvMore, xBanner and atvSearch are bound without listeners here; the fragment attaches
        // their handlers itself in initView.
        target.tvMore = (TextView) finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.xBanner = (XBanner) finder.findRequiredView(source, R.id.xbanner, "field 'xBanner'");
        view = finder.findRequiredView(source, R.id.iv_standard, "field 'ivStandard' and method 'onViewClicked'");
        target.ivStandard = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
        target.ivAnswer = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_ai, "field 'ivAi' and method 'onViewClicked'");
        target.ivAi = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_doc, "field 'ivDoc' and method 'onViewClicked'");
        target.ivDoc = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
        target.atvSearch = (AutoCompleteTextView) finder.findRequiredView(source, R.id.atv_search, "field 'atvSearch'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
        target.llContent = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View clicked) {
                        target.onViewClicked(clicked);
                    }
                });
    }

    /**
     * Only clears the fields; the click listeners stay on the views they were set on and still
     * point at the fragment.
     */
    public static void reset(com.obvilor.pigtreat.fragment.IndexFragment target) {
        target.rvContent = null;
        target.rvArticle = null;
        target.llTreat = null;
        target.llDefence = null;
        target.llCheck = null;
        target.llData = null;
        target.tvMore = null;
        target.xBanner = null;
        target.ivStandard = null;
        target.ivAnswer = null;
        target.ivAi = null;
        target.ivDoc = null;
        target.atvSearch = null;
        target.llContent = null;
    }
}
