package com.garnovex.sdk4business.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import org.osmdroid.views.overlay.compass.IOrientationConsumer;
import org.osmdroid.views.overlay.compass.IOrientationProvider;

/**
 * An internal provider for readings from the device compass. This provider has
 * only pure devices in view, so it does<br/>
 * <ul>
 * <li>not correct the readings automatically if the GPS-Implementation shows
 * that it does not point into the right direction. So if you have problems with
 * your compass, you have to use your own solution. There should be a couple of
 * them look for third-party.</li>
 * <li>It does not correct the reading into the direction of the motion. You
 * have to implement that your self.</li>
 */

public class MyInternalCompassOrientationProvider implements SensorEventListener,  IOrientationProvider {
	private IOrientationConsumer mOrientationConsumer;

	private SensorManager mSensorManager;
	private float mAzimuth;  //绕Z轴旋转


	private float[] accelerometerValues = new float[3];  //X Y Z轴的方向加速度   取决于设备

	private float[] magneticFieldValues = new float[3];

	private float degree;//连续改变角度
	/**
	 * Instantiates a new my internal compass orientation provider.
	 *
	 * @param context
	 *          the context
	 */
	public MyInternalCompassOrientationProvider(Context context) {
		mSensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
	}

	/* Start stuff, can return false if there is no compass. */
	@Override
	public boolean startOrientationProvider(IOrientationConsumer orientationConsumer) {
		boolean result = false;
		mOrientationConsumer = orientationConsumer;

		Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		Sensor magneticFieldSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
		if (accelerometerSensor != null && magneticFieldSensor != null) {
			mSensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_UI);

			// Only the magnetic-field registration decides the result. If either sensor is
			// missing, nothing is registered and false is returned.
			result = mSensorManager.registerListener(this, magneticFieldSensor,
							SensorManager.SENSOR_DELAY_UI);
		}
		return result;
	}

	@Override
	public void stopOrientationProvider() {
		mOrientationConsumer = null;
		mSensorManager.unregisterListener(this);
	}

	@Override
	public float getLastKnownOrientation() {
		return mAzimuth;
	}

	@Override
	public void destroy() {
		stopOrientationProvider();
		mOrientationConsumer = null;
		// After destroy the sensor manager is null, so the provider cannot be started or stopped
		// again.
		mSensorManager = null;
	}

	/* Handle the sensor-changes */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// The event's own array is kept, not a copy. An event from either sensor recomputes the
		// heading.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
			accelerometerValues = event.values;
		if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
			magneticFieldValues = event.values;

		calculateOrientation();
	}

	private void calculateOrientation() {
		float[] values = new float[3];
		float[] R = new float[9];
		// Until both sensors have delivered a sample, one vector is all zeros. getRotationMatrix
		// then leaves R at zero, and the heading reads 0.
		SensorManager.getRotationMatrix(R, null, accelerometerValues,  magneticFieldValues);
		SensorManager.getOrientation(R, values);

		// getOrientation gives the azimuth in radians in [-π, π], relative to magnetic north.
		// Negatives wrap, so -90° becomes 270°.
		values[0] = (float) Math.toDegrees(values[0]);

		if(values[0]<0 ){
			degree=360+values[0];
		}else{
			degree=values[0];
		}
		mAzimuth=degree;
		// Let onOrientationChanged decide whether should repaint and invalidate
		// if necessary.
		if (mOrientationConsumer != null)
			mOrientationConsumer.onOrientationChanged(mAzimuth, this);
	}


	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

}
