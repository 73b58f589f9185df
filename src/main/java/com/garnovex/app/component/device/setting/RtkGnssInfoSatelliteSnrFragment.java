/*
 * Draws a grouped bar chart of per-satellite signal strength for the RTK receiver, with four bars
 * per satellite, one for each frequency band. initUI configures the chart's axes once and stores
 * the Gnss API. Every update() call then rebuilds all four data sets from the current
 * Nmea0183Data, replaces the chart data, and labels each group with the satellite's PRN string.
 * The chart setup and the Gnss reference are shared between the two methods, so update draws
 * nothing until the view has been created.
 */
package com.garnovex.app.component.device.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.garnovex.app.component.device.view.BarChartInViewPage;
import com.garnovex.device.DeviceManager;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.imp.gnss.data.Nmea0183Data;
import com.garnovex.test.R;
import com.garnovex.ui.fragment.CustomFragment;

import java.util.ArrayList;
import java.util.List;

public class RtkGnssInfoSatelliteSnrFragment extends CustomFragment implements Updateable {

    private BarChart barChart;

    private View mRootView;

    private XAxis xAxis;

    /**
     * Satellite list from the most recent update; it is read again on every call.
     */
    private List<Nmea0183Data.GnssSatInfo> mgpsSatsList = null;

    private Gnss gnss = null;

    public RtkGnssInfoSatelliteSnrFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (View) inflater.inflate(R.layout.sthlib_app_fragment_gnss_info_satellite_snr, container, false);
        initUI();
        return mRootView;
    }

    private void initUI() {

        // The parent is told not to intercept touches so that drags and zooms reach the chart; the
        // request is renewed whenever the chart gains focus.
        barChart = (BarChartInViewPage) mRootView.findViewById(R.id.barChart);
        barChart.getParent().requestDisallowInterceptTouchEvent(true);
        barChart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                    barChart.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
        barChart.setDrawGridBackground(false);

        barChart.getAxisRight().setEnabled(false);//禁用右侧Y轴

        Description description = barChart.getDescription();
        description.setEnabled(false);

        // Only horizontal zoom is allowed. The Y range stays fixed at 0 to 60 with whole-number
        // steps, so the scale does not change between updates.
        barChart.setScaleYEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(60);
        leftAxis.setGranularity(1f);

        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps one label per integer x, which matches the per-satellite index that
        // update uses as the x value.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(10);

        gnss = (Gnss)DeviceManager.rtkDevice.getDeviceAPI();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void update() {

        // Same guard chain as the sky map: no connection, no API, no data, or non-NMEA data leaves
        // the chart unchanged.
        if (!DeviceManager.rtkDevice.isConnected()) {

            return;
        }
        if (gnss == null)
            return;
        if (gnss.getGnssData() == null)
            return;
        if (!(gnss.getGnssData() instanceof Nmea0183Data)) {
            return;
        }

        Nmea0183Data gnssdata = (Nmea0183Data) gnss.getGnssData();
        try {
            //获取卫星信号
            mgpsSatsList = gnssdata.getSataInfos();
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();

            ArrayList<BarEntry> yValues1 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> yValues2 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> yValues3 = new ArrayList<BarEntry>();
            ArrayList<BarEntry> yValues4 = new ArrayList<BarEntry>();
            ArrayList<String> xValues = new ArrayList<String>();

            // an SNR of -1 means no signal and is drawn as 0
            for (int i = 0; i < mgpsSatsList.size(); i++) {
                Nmea0183Data.GnssSatInfo satinfo = mgpsSatsList.get(i);
                yValues1.add(new BarEntry(i, satinfo.snr1 == -1 ? 0 : (float) satinfo.snr1)); //x轴为index，y轴为实际值
                yValues2.add(new BarEntry(i, satinfo.snr2 == -1 ? 0 : (float) satinfo.snr2)); //x轴为index，y轴为实际值
                yValues3.add(new BarEntry(i, satinfo.snr3 == -1 ? 0 : (float) satinfo.snr3)); //x轴为index，y轴为实际值
                yValues4.add(new BarEntry(i, satinfo.snr4 == -1 ? 0 : (float) satinfo.snr4)); //x轴为index，y轴为实际值
                xValues.add(satinfo.statePrn);
            }

            //创建 #1
            BarDataSet set1 = new BarDataSet(yValues1, "L1/B1");
            set1.setColor(Color.GREEN);
            set1.setDrawIcons(false);
            dataSets.add(set1);

            //创建 #2
            BarDataSet set2 = new BarDataSet(yValues2, "L2/B2");
            set2.setColor(Color.BLUE);
            set2.setDrawIcons(false);
            dataSets.add(set2);

            //创建 #3
            BarDataSet set3 = new BarDataSet(yValues3, "L5/B3");
            set3.setColor(Color.YELLOW);
            set3.setDrawIcons(false);
            dataSets.add(set3);

            //创建 #4
            BarDataSet set4 = new BarDataSet(yValues4, "B2A/E5A");
            set4.setColor(Color.RED);
            set4.setDrawIcons(false);
            dataSets.add(set4);

            // Create a data object
            BarData chartData = new BarData(set1, set2, set3, set4);

            // The data must be set before the bar width and grouping, because both act on the
            // chart's current data.
            barChart.setData(chartData);
            chartData.setBarWidth(.15f);
            // Group width is 4 × (0.15 + 0.05) + 0.2 = 1.0, so each satellite's group fills
            // exactly one x unit starting at 0, which lines the groups up with the index labels.
            barChart.groupBars(0f, 0.2f, 0.05f);

            barChart.invalidate();

            // The formatter maps each x index to its PRN, and centred labels sit under the middle
            // of each one-unit group.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setCenterAxisLabels(true);
            // Padding at both ends keeps the first and last groups fully inside the visible axis
            // range.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(chartData.getXMax() + 1.5f);

        } catch (Exception e) {

        }
    }


}
