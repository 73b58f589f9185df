/*
 * Builds the bytes of a "#SIC" text command from a function name, an optional parameter and a
 * setting type. build() picks the format, keeps the text in a field that getCommand() later
 * returns, and passes its bytes through HexCommandtoByte, which turns text like "AA BB CC" into
 * raw bytes and leaves other text as it is.
 */
package com.garnovex.device.imp.gnss.command;

import android.text.TextUtils;

/**
 * RTK命令公共类
 */

public class RTKCommand extends GnssCommand {

    private  String parameter ="";
    private  String function = "";
    /**
     * NONE is the default, so constructors without a type let build() choose GET or SET by whether
     * parameter is empty.
     */
    private RTKSettingType type = RTKSettingType.NONE ;
    private String command = "";

    public  RTKCommand(String function)
    {
        this.function = function;
    }
    public  RTKCommand(String function, String parameter)
    {
        this.parameter = parameter;
        this.function = function;
    }
    public  RTKCommand(String function, RTKSettingType type)
    {
        this.function = function;
        this.type = type;
    }

    public  RTKCommand(String function, String parameter, RTKSettingType type)
    {
        this.parameter = parameter;
        this.function = function;
        this.type = type;
    }



    @Override
    public byte[] build() {
        command = "";
        if(type == RTKSettingType.TOTAL)
        {
            // TOTAL sends the function text unchanged, or as raw bytes if it is written as spaced
            // hex pairs.
            command = function;
        }else if(type == RTKSettingType.SET)
        {
            command = String.format("#SIC,,SET,%s\r\n", function);
        }else if(type == RTKSettingType.GET)
        {
            // The parameter is always added here, so an empty one gives "#SIC,,GET,X,\r\n" for
            // function "X".
            command = String.format("#SIC,,GET,%s,%s\r\n", function, parameter);
        }else if(type == RTKSettingType.NONE) {
            if (TextUtils.isEmpty(parameter)) {
                command = String.format("#SIC,,GET,%s\r\n", function);
            } else {
                command = String.format("#SIC,,SET,%s,%s\r\n", function, parameter);
            }
        }
        return HexCommandtoByte(command.getBytes());
    }

    /**
     * Empty until build() has run; after that it holds the text from the latest build().
     */
    public String getCommand()
    {
        return command;
    }

    // Input shaped like "AA BB CC ..." is parsed as space-separated hex bytes; anything else is returned as is
    private byte[] HexCommandtoByte(byte[] input)
    {
        if(input==null)
        {
            return null;
        }

        boolean lenb1 = false;

        int len = input.length;
        if(len >= 10)
        {
            lenb1 = true;
            // A "#SIC" command fails this test because input[2] is 'I', so it is returned
            // unchanged.
            if(input[2] !=' ' || input[5] !=' ' || input[8] !=' ')
                lenb1 = false;
        }

        if(lenb1)
        {
            int lenb = len;
            // Trims trailing CR, LF and spaces: "01 02 03\r\n" (10 bytes) becomes 8 bytes and
            // parses to {1, 2, 3}.
            while (lenb >= 8)
            {
                byte last_b = input[lenb-1];
                if(last_b == '\n' || last_b == '\r' || last_b == ' ') {
                    lenb -= 1;
                } else {
                    break;
                }
            }

            if(lenb < 8)
            {
                return null;
            }
            String inStr = new String(input, 0, lenb);
            String[] b = inStr.split(" ");
            byte[] bt = new byte[b.length];
            for(int i = 0; i < b.length; i++){
                // Any token that is not exactly two hex digits makes the whole result null.
                if (b[i].length()==2)
                {
                    int ch = 0;
                    try {
                        ch = Integer.parseInt(b[i], 16);
                        bt[i] = (byte)ch;
                    } catch (Exception e) {
                        return null;
                    }
                }
                else
                {
                    return null;
                }
            }

            return bt;
        }
        else
        {
            return input;
        }


    }
}
