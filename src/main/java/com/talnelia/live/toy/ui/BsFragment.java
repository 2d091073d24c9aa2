/*
 * Base fragment that inflates a subclass's layout, binds its ButterKnife fields and hands the view
 * to initViews. onCreate stores the host activity in ctx before any view exists. onCreateView
 * inflates getLayoutId without attaching it to the container, binds, calls initViews and keeps the
 * view for findViewById.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BsFragment extends Fragment{
    public Context ctx;

    private View view;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        // Binds this fragment's fields against its own view before initViews uses them.
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    /**
     * Works only after onCreateView has stored the view.
     */
    public View findViewById(int id) {
        return view.findViewById(id);
    }

    @LayoutRes
    protected abstract int getLayoutId();
    protected abstract void initViews(View view);
}
