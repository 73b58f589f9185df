/*
 * Turns a radio command string into the bytes that build returns. Plain ASCII text commands pass
 * through byte for byte, while strings laid out as space-separated two-digit hex pairs are packed
 * into one byte per pair.
 */
package com.garnovex.device.radio.command;

import com.garnovex.device.base.command.Command;

public class BaseRadioCommand extends Command {

    String cmdStr;

    public BaseRadioCommand(String cmd) {
        cmdStr = cmd;
    }


    @Override
    public byte[] build() {
        if(cmdStr == null){
            return new byte[0];
        }
        // getBytes uses the platform default charset; for the ASCII command strings built in this
        // package that gives one byte per character.
        byte[] data = HexCommandtoByte(cmdStr.getBytes());
        if(data != null){
            return data;
        }
        return new byte[0];
    }

    private byte[] HexCommandtoByte(byte[] Command) {
        if (Command == null)
            return null;
        int length = Command.length;

        // The hex form is recognised only when the input is at least 10 bytes long with spaces at
        // indexes 2, 5 and 8; for example AT&V followed by CR LF (6 bytes) is returned unchanged.
        if (length < 10 || Command[2] != ' ' || Command[5] != ' '
                || Command[8] != ' ') {
            return Command;
        }

        // remove line end symbol and then split
        int len = length;
        // Trailing CR, LF and spaces are trimmed before splitting: AA 01 02 03 followed by CR LF
        // trims to 11 characters and becomes the bytes 0xAA, 0x01, 0x02, 0x03.
        while (Command[len - 1] == '\n'
                || Command[len - 1] == '\r'
                || Command[len - 1] == ' ') {
            if (len - 1 < 8)
                return null;
            len--;
        }

        String strCmd = new String(Command, 0, len);
        String[] strHex = strCmd.split(" ");

        byte[] command = new byte[strHex.length];
        int i = 0;
        for (String byteValue : strHex) {
            // Any token that is not exactly two hex digits makes the whole conversion null, and
            // build turns that into an empty array.
            if (byteValue.length() != 2) {
                return null;
            }
            try {
                Integer item = Integer.parseInt(byteValue, 16);
                command[i++] = item.byteValue();
            } catch (Exception e) {
                return null;
            }
        }

        return command;
    }
}
