/*
 * Drives a list of GPIO pins by writing text commands to one control file,
 * /sys/devices/platform/pinctrl/mt_gpio unless another path is given. PowerOn sets each pin's
 * output to 1 and then its mode to 0 and direction to 1. PowerOff sets each output to 0. Every
 * write is flushed at once.
 */
package com.garnovex.devicemodel.handbooks2023;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class DevicePowerController {
    private int[] gpios;
    private String path = "/sys/devices/platform/pinctrl/mt_gpio";
    private BufferedWriter ctrlfile;

    /**
     * An empty path keeps the default, while a null path throws on isEmpty. The file is opened
     * once with append false and kept open; if that fails, ctrlfile stays null.
     */
    public DevicePowerController(String path, int... gpios) {
        if (!path.isEmpty())
            this.path = path;

        this.gpios = gpios;
        File f = new File(this.path);
        try {
            ctrlfile = new BufferedWriter(new FileWriter(f, false));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void PowerOn() {
        try {
            // Any exception, including a NullPointerException when the file never opened, stops
            // the loop at that pin and is only printed, so later pins stay unchanged.
            for (int i = 0; i < gpios.length; i++) {
                newFgSetGpioOn(gpios[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void PowerOff() {
        try {
            for (int i = 0; i < gpios.length; i++) {
                newFgSetGpioOff(gpios[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void newFgSetGpioOff(int idx) throws IOException {
        ctrlfile.write("out " + getRealGpioFg(idx) + " 0");
        ctrlfile.flush();
    }

    /**
     * The output value is written before mode and direction, each as a separate flushed command.
     */
    public void newFgSetGpioOn(int idx) throws IOException {
        ctrlfile.write("out " + getRealGpioFg(idx) + " 1");
        ctrlfile.flush();
        newFgSetMode(idx);
        newFgSetDir(idx, 1);
    }

    public void newFgSetMode(int idx) throws IOException {
        ctrlfile.write("mode " + getRealGpioFg(idx) + " 0");
        ctrlfile.flush();
    }

    public void newFgSetDir(int idx, int dir) throws IOException {
        ctrlfile.write("dir " + getRealGpioFg(idx) + " " + dir);
        ctrlfile.flush();

    }

    /**
     * Zero-pads to three digits: 5 gives "005", 60 gives "060" and 188 stays "188". Values of 1000
     * and up pass through unpadded, and -5 gives "00-5".
     */
    public static String getRealGpioFg(int idx) {
        String str;
        if (idx < 10) {
            str = "00" + idx;
        } else if (idx < 100) {
            str = "0" + idx;
        } else {
            str = "" + idx;
        }
        return str;
    }
}
