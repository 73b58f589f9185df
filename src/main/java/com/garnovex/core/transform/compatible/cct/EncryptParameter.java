/*
 * Carries settings named for encryption: an int type code, a key string, a limit-date string, two
 * flag-and-serial pairs and strMobile3. Fields are package-private with no initializers, so
 * strings start null and flags false; the class does no parsing or checking.
 */
package com.garnovex.core.transform.compatible.cct;

public class EncryptParameter {


    /**
     * Plain int with no enum or range check; it starts at 0.
     */
    int nEncryptType;

    String strKey;

    /**
     * Kept as a raw string; no date format is parsed or enforced here.
     */
    String strLimitDate;

    /**
     * The flag and strSN are set separately; turning the flag on does not require or fill in a
     * serial.
     */
    boolean bBindSN;

    String strSN;

    /**
     * Independent of bBindSN; the two flag-and-serial pairs are never compared or synchronised
     * here.
     */
    boolean bEditBindSN;

    String strEditSN;

    /**
     * Stored exactly as given; starts null.
     */
    String strMobile3;

    public void setNEncryptType(int nEncryptType) {
        this.nEncryptType = nEncryptType;
    }
    public int getNEncryptType() {
        return nEncryptType;
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
    }
    public String getStrKey() {
        return strKey;
    }

    public void setStrLimitDate(String strLimitDate) {
        this.strLimitDate = strLimitDate;
    }
    public String getStrLimitDate() {
        return strLimitDate;
    }

    public void setBBindSN(boolean bBindSN) {
        this.bBindSN = bBindSN;
    }
    public boolean getBBindSN() {
        return bBindSN;
    }

    public void setStrSN(String strSN) {
        this.strSN = strSN;
    }
    public String getStrSN() {
        return strSN;
    }

    public void setBEditBindSN(boolean bEditBindSN) {
        this.bEditBindSN = bEditBindSN;
    }
    public boolean getBEditBindSN() {
        return bEditBindSN;
    }

    public void setStrEditSN(String strEditSN) {
        this.strEditSN = strEditSN;
    }
    public String getStrEditSN() {
        return strEditSN;
    }

    public void setStrMobile3(String strMobile3) {
        this.strMobile3 = strMobile3;
    }
    public String getStrMobile3() {
        return strMobile3;
    }
}
