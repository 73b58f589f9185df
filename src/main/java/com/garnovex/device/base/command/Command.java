/*
 * Base for device commands: each subclass produces its wire bytes through build(), and
 * hexCommandtoByte turns space-separated hex text into bytes. Any malformed input gives null
 * rather than an exception.
 */
package com.garnovex.device.base.command;

public abstract class Command {
    /**
     * 二进制类型生成函数类
     */
    public abstract byte[] build();

    /**
     * HEX编码到二进制
     */
    public static byte [] hexCommandtoByte(String szHexCommand) {

        if(szHexCommand == null)
        {
            return null;
        }

        byte [] tmpCmd = szHexCommand.getBytes();

        if(tmpCmd == null)
        {
            return null;
        }

        int cmdLength = tmpCmd.length;
        if(cmdLength == 0)
        {
            return null;
        }
        // Trailing CR, LF and spaces are trimmed, and the input is rejected once trimming leaves
        // fewer than 8 characters; for example "0A 1B FF\r\n" (10 characters) trims to 8 and is
        // kept. Input without trailing whitespace skips this length check.
        while(true)
        {
            if(tmpCmd[cmdLength -1] == '\r' || tmpCmd[cmdLength -1] == '\n' || tmpCmd[cmdLength -1] == ' ')
            {
                cmdLength --;
                if(cmdLength < 8)
                    return null;
            }
            else
            {
                break;
            }
        }

        String sTampCmd = new String(tmpCmd, 0, cmdLength);
        String [] ss = sTampCmd.split(" ");
        byte[] b = new byte[ss.length];
        for(int i = 0; i < ss.length; i++) {
            // Every token must be exactly two hex digits, so doubled spaces, which produce empty
            // tokens, give null. "0A 1B FF" becomes {0x0A, 0x1B, -1}, because 255 is cast to a
            // signed byte.
            if(ss[i].length() != 2)
                return null;
            try {
                b[i] = (byte)Integer.parseInt(ss[i], 16);
            }
            catch (Exception ex)
            {
                return null;
            }
        }
        return b;

    }
}
