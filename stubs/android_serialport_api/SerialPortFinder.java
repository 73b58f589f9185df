// Stand-in for the vendor's android_serialport_api.SerialPortFinder: lists the device nodes of
// the serial drivers that the kernel names in /proc/tty/drivers.
package android_serialport_api;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SerialPortFinder {

    /**
     * Paths such as /dev/ttyS0, sorted per driver; empty when nothing can be read.
     */
    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/tty/drivers"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                // driver name, node root, major, minor range, type
                if (words.length < 5 || !"serial".equals(words[words.length - 1])) {
                    continue;
                }
                File root = new File(words[words.length - 4]);
                File[] nodes = root.getParentFile() == null ? null : root.getParentFile().listFiles();
                if (nodes == null) {
                    continue;
                }
                List<String> driverPaths = new ArrayList<>();
                for (File node : nodes) {
                    if (node.getAbsolutePath().startsWith(root.getAbsolutePath())) {
                        driverPaths.add(node.getAbsolutePath());
                    }
                }
                Collections.sort(driverPaths);
                paths.addAll(driverPaths);
            }
        } catch (IOException ignored) {
        }
        return paths.toArray(new String[0]);
    }
}
