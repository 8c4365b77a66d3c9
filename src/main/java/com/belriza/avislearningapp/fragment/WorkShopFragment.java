/*
 * Shows workshop items in a vertical RecyclerView. onCreateView inflates and binds the layout,
 * then builds a WorkShopAdapter over a fresh empty workShopList with a WorkShopItemListener for
 * this fragment. It sets a linear layout manager and the default item animator, then attaches the
 * adapter; no request is sent here.
 */
package com.belriza.avislearningapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.belriza.avislearningapp.adapter.WorkShopAdapter;
import com.belriza.avislearningapp.model.WorkShopModel;
import com.belriza.avislearningapp.utils.LoadingView;
import com.belriza.avislearningapp.utils.ServerErrorDailog;

import app.fragments.WorkShopMaintenanceListener;
import app.fragments.WorkShopItemListener;

import in.avis.R;

import java.util.ArrayList;
import java.util.List;

public class WorkShopFragment extends Fragment {


    /**
     * Starts empty in onCreateView and is handed to the adapter together with the item listener.
     */
    public List<WorkShopModel> workShopList;
    public WorkShopAdapter adapter;

    @BindView(R.id.rvWorkShop)
    public RecyclerView rvWorkShop;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_workshop, container, false);
        // Must run before rvWorkShop is used, since the field is null until bound.
        ButterKnife.bind(this, view);

        new LoadingView(getContext());

        new ServerErrorDailog(getContext(), new WorkShopMaintenanceListener(this));

        workShopList = new ArrayList<>();

        adapter = new WorkShopAdapter(workShopList, getContext(), new WorkShopItemListener(WorkShopFragment.this));

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getContext());

        rvWorkShop.setLayoutManager(layoutManager);
        rvWorkShop.setItemAnimator(new DefaultItemAnimator());

        rvWorkShop.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        return view;
    }
}
