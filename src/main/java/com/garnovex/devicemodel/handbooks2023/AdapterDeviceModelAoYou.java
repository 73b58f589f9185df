/*
 * Adds nothing to BaseAdapterDeviceModel; AdapterDeviceModelM5 uses it as its base class.
 */
package com.garnovex.devicemodel.handbooks2023;

import com.garnovex.device.BaseAdapterDeviceModel;

public class AdapterDeviceModelAoYou extends BaseAdapterDeviceModel {

}
