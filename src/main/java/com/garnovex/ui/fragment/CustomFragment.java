/*
 * A base fragment that shows short toasts through a single reused Toast. It writes text into
 * activity views by id, ignoring views of the wrong type, and splits comma lists. It formats
 * meters and degrees through the app's unit classes. isFragmentAttached follows onAttach and
 * onDetach so subclasses can check it.
 */
package com.garnovex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleUnit;
import com.garnovex.ui.unitsystem.units.LengthUnitType;
import com.garnovex.ui.widget.SettingItemTextBar;

public class CustomFragment extends Fragment {

    /**
     * One toast per fragment, so a new message replaces the one on screen instead of queuing
     * behind it.
     */
    private Toast mToast;
    protected boolean isFragmentAttached = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void ShowTipsInfo(int msg) {
        ShowTipsInfo(getString(msg));
    }

    public void ShowTipsInfo(String msg) {
        // Null or empty messages are dropped without a toast.
        if (TextUtils.isEmpty(msg))
            return;
        // An existing toast is cancelled and rebuilt so the old text disappears at once; the null
        // check below then skips, and either path leaves a centered toast.
        if(mToast != null)
        {
            mToast.cancel();
            mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        if (mToast == null) {
            mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        isFragmentAttached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isFragmentAttached = false;
    }

    /**
     * Unlike ShowTipsInfo, an existing toast is updated in place with setText rather than
     * cancelled and rebuilt.
     */
    public void ShowTipsInfoWithGravity(String message, int gravity, int offX, int offY)
    {
        if (message == null || message.isEmpty())
        {
            return;
        }
        if (mToast == null) {
            // Created with empty text; the real message is set below.
            mToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
        }
        if (mToast == null)
        {
            return;
        }
        mToast.setText(message);
        mToast.setGravity(gravity, offX, offY);
        mToast.show();
    }

    /**
     * Searches the whole activity, not just this fragment's view; null text shows as empty, and a
     * view that is not a TextView is skipped through the caught ClassCastException.
     */
    public void setControlTxt(int resourceID, String text) {
        try {
            TextView textView = (TextView) getActivity().findViewById(resourceID);
            if (textView != null) {
                textView.setText(text == null ? "" : text);
            }
        } catch (ClassCastException ex) {
        }
    }

    /**
     * Same lookup and null handling as setControlTxt, for an EditText.
     */
    public void setControlEditText(int resourceID, String text){

        try {
            EditText editText = (EditText) getActivity().findViewById(resourceID);
            if(editText != null)
            {
                editText.setText(text == null ? "" : text);
            }
        }
        catch (ClassCastException ex){

        }
    }

    /**
     * Same lookup and null handling as setControlTxt, for a Button.
     */
    public void setControlButton(int resourceID, String text){

        try {
            Button button = (Button) getActivity().findViewById(resourceID);
            if(button != null)
            {
                button.setText(text == null ? "" : text);
            }
        }
        catch (ClassCastException ex){

        }
    }

    /**
     * Returns null for null input, and literal "null" items become empty. "a,null,,b" gives
     * ["a","","","b"], while String.split drops trailing empties, so "a,b,," gives ["a","b"].
     */
    protected String[] getStringSpilt(String in)
    {
        String[] result = null;
        if(in == null)
            return result;
        result = in.split(",");
        for(int i=0;i<result.length;i++)
        {
            if(result[i].equals("null"))
                result[i] = "";
        }

        return  result;
    }
    
    /**
     * Searches only inside the given view; a view of another type is skipped through the caught
     * ClassCastException.
     */
    public void setTextBarValue(View view, int resourceId, String value){
        try {
            SettingItemTextBar settingItemTextBar = (SettingItemTextBar) view.findViewById(resourceId);
            settingItemTextBar.setValue(value);
        } catch (ClassCastException ex) {

        }
    }

    /**
     * NaN is formatted as 0; meterToSysUnitStrNoUnit passes NaN through unchanged.
     */
    public String meterToSysUnitStr( double meter)
    {
        if(Double.isNaN(meter)  )
            meter = 0.0;
        return LengthUnitType.meterToSysUnitStr(meter);
    }

    public String meterToSysUnitStrNoUnit( double meter)
    {
        return LengthUnitType.meterToSysUnit(meter,false);
    }

    /**
     * NaN is formatted as 0 with AngleType.NONE; the LAT and LON variants below pass NaN through
     * unchanged.
     */
    public String degreeToSystem( double degree)
    {
        if(Double.isNaN(degree)  )
            degree = 0.0;
        return  AngleUnit.degreeToSystem(degree, AngleData.AngleType.NONE);
    }

    public String degreeToSystemLAT( double degree)
    {
        return  AngleUnit.degreeToSystem(degree, AngleData.AngleType.LAT);
    }

    public String degreeToSystemLON( double degree)
    {
        return  AngleUnit.degreeToSystem(degree, AngleData.AngleType.LON);
    }
}
