/*
 * Lets the user pick one control point from a list passed in by the caller and returns it as the
 * activity result. start packs the list into the intent under "ControlPointList" and launches with
 * request code 1002. onCreate reads the list back and shows it through ControlPointAdapter. On a
 * row tap it sets result code 1003 with the point under "ControlPointBean", then finishes.
 */
package com.garnovex.sdk4business.activity.correct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.sdk4business.bean.ProjectBean;
import com.garnovex.test.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPointActivity extends AppCompatActivity {
    public static void start(Activity activity, List<ProjectBean.MControlPointBean> MControlPointList) {
        Intent intent = new Intent(activity, SelectPointActivity.class);
        // The cast needs the given list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("ControlPointList", (ArrayList<? extends Parcelable>) MControlPointList);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_select_point);
        findViewById(R.id.ivBaseHeadBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller
                // can tell a back press from a pick.
                finish();
            }
        });
        ArrayList<ProjectBean.MControlPointBean> MControlPointBeans = getIntent().getParcelableArrayListExtra("ControlPointList");
        RecyclerView rvControlPoint = findViewById(R.id.rvControlPoint);
        ControlPointAdapter controlPointAdapter = new ControlPointAdapter(MControlPointBeans);
        rvControlPoint.setLayoutManager(new LinearLayoutManager(this));
        rvControlPoint.setAdapter(controlPointAdapter);
        controlPointAdapter.setSelectControlPointListener(new ControlPointAdapter.onSelectControlPointListener() {
            @Override
            public void onItemClick(ProjectBean.MControlPointBean controlPoint) {
                Intent intent = new Intent();
                intent.putExtra("ControlPointBean", controlPoint);
                setResult(1003, intent);
                finish();
            }
        });
    }
}
