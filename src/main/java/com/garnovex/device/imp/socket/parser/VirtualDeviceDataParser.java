/*
 * Scans raw bytes from a virtual device for "@ESIC" reply lines and acts only on the first such
 * line it finds. A GET reply for DEVICE.EDU_ACCOUNT with an OK result has its sixth field
 * decrypted. The decrypted text is split on "|" into account, password, a cloud-collaboration flag
 * and an optional token, which are stored in the Gnss API content map. A DEVICE_SIC_EVENT then
 * reports success or failure. getData returns mData, which parse does not change.
 */
package com.garnovex.device.imp.socket.parser;

import com.blankj.utilcode.util.EncryptUtils;
import com.garnovex.device.Device;
import com.garnovex.device.DeviceEvent;
import com.garnovex.device.api.Gnss;
import com.garnovex.device.base.data.Parser;
import com.garnovex.device.imp.socket.data.VirtualDeviceData;
import com.garnovex.utils.object.ObjectConverter;

public class VirtualDeviceDataParser extends Parser {

    /**
     * Holds only the text of the latest buffer and is replaced on every call, so a reply split
     * across two buffers is never joined.
     */
    String mRecieveData = "";
    private VirtualDeviceData mData = new VirtualDeviceData();

    private Gnss gnss;

    Device mDevice;

    public VirtualDeviceDataParser(Device device) {
        this.mDevice = device;
        // The device's API object must be a Gnss, or construction fails with a ClassCastException.
        this.gnss = (Gnss) device.getAPI();
    }

    @Override
    public void parse(byte[] buffer, int size) throws Exception {
        if (size >= 1) {
            //转字符串
            mRecieveData = new String(buffer, 0, size);
            // A buffer with no marker anywhere is dropped whole before any splitting is done.
            if (!mRecieveData.contains("@ESIC")) {
                return;
            }
            String[] datas = mRecieveData.split("\r\n");
            String sicName = null;
            boolean sicResult = false;
            for (String data : datas) {
                if (data.startsWith("@ESIC")) {
                    String[] subStrings = data.split(",");
                    // A marker line with fewer than five comma fields ends parsing with no event
                    // sent.
                    if (subStrings.length < 5) {
                        return;
                    }
                    String actionName = subStrings[2];
                    if (actionName.equalsIgnoreCase("GET")) {
                        // The status is normally the fifth field, as in
                        // "@ESIC,x,GET,DEVICE.EDU_ACCOUNT,OK,payload", where index 4 is "OK". An
                        // "OK" at index 5 also counts as success.
                        sicResult = subStrings[4].equalsIgnoreCase("OK");
                        if(subStrings.length > 5){
                            if( subStrings[5].equalsIgnoreCase("OK")){
                                sicResult = true;
                            }
                        }
                        sicName = subStrings[3];

                        if (sicName.equalsIgnoreCase("DEVICE.EDU_ACCOUNT")) {
                            if (sicResult && subStrings.length >= 6) {
                                String dataString = subStrings[5];
                                // The AES key is derived through ObjectConverter.getMd5 from a
                                // fixed string, so every device shares the same key.
                                String key = ObjectConverter.getMd5("Virtual-real");
                                String decodeData = decryptECBPKCS7AESStr(dataString, key);
                                String[] datas2 = decodeData.split("\\|");
                                if (datas2.length >= 3) {
                                    gnss.getContent().put("virtualAccount", datas2[0]);
                                    gnss.getContent().put("virtualPsd", datas2[1]);
                                    // Only "1", in any case, gives true; any other value stores
                                    // false.
                                    gnss.getContent().put("useCloudCollaboration", datas2[2].equalsIgnoreCase("1") ? true : false);
                                }
                                if(datas2.length >=4){
                                    gnss.getContent().put("virtualToken", datas2[3]);
                                }
                            }
                            // Sent whether or not decryption yielded three fields. The last
                            // argument is 0 on success and 1 on failure.
                            mDevice.notifyDeviceEvent(DeviceEvent.DEVICE_SIC_EVENT, null, "DEVICE.EDU_ACCOUNT", !sicResult ? 1 : 0);
                        }
                    }
                    // Only the first marker line is handled, even if it was not a GET or a
                    // DEVICE.EDU_ACCOUNT reply.
                    break;
                }
            }
        }
    }

    @Override
    public VirtualDeviceData getData() {
        return mData;
    }

    /**
     * Pads the input with spaces, then passes it to EncryptUtils for Base64 decoding and AES/ECB
     * decryption with the raw key bytes. The decrypted bytes are decoded with the platform
     * charset.
     */
    public String decryptECBPKCS7AESStr(String decryptString, String key) {
        byte[] base64Bytes = EncryptUtils.decryptBase64AES(padString(decryptString).getBytes(), key.getBytes(),
                "AES/ECB/PKCS7Padding", null);
        return new String(base64Bytes);
    }

    /**
     * Appends spaces until the length reaches the next multiple of 16. For example, a length of 20
     * gives x = 4, so 12 spaces are added and the result has length 32.
     */
    private String padString(String source) {
        char paddingChar = ' ';
        int size = 16;
        int x = source.length() % size;
        int padLength = size - x;

        for (int i = 0; i < padLength; i++) {
            source += paddingChar;
        }

        return source;
    }


}
