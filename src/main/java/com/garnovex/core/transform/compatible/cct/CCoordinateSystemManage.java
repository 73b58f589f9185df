/*
 * Reads and writes coordinate system definitions stored in a fixed 1024-byte binary file: a
 * 256-byte header (a 20-byte signature, encryption flags, key check, limit date, serial numbers
 * and a CRC) followed by a 768-byte body of names, ellipsoid, projection, seven- and
 * four-parameter, correction, height-fit and vertical-balance values at fixed offsets. It also
 * imports key-value "ER" files through CoordTfLib. LoadformFile resets the shared m_CoordSystem
 * and mEncryptPar to defaults and parses a plain file at once through LoadData. An encrypted or ER
 * file is only recorded, so the caller must then pass the key to unEncrypt, which reopens the path
 * kept in m_pFileName. SaveasFile records a path and encryption settings before Save writes the
 * header and then the body; isUseable, isEditable and Equal check serials or another definition
 * against the loaded state.
 */
package com.garnovex.core.transform.compatible.cct;

import com.garnovex.coordtflib.CERFileHandle;
import com.garnovex.coordtflib.CEncryptHadle;
import com.garnovex.coordtflib.CoordTfLib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Each instance holds one definition and its encryption settings, and the load methods overwrite
 * both in place, so one instance tracks one file at a time.
 */
public class CCoordinateSystemManage {
	/**
	 * Buffer size for a whole file: 256 header bytes plus 768 body bytes equals 1024.
	 */
	static final int MAX_READ_DATA_FILE = 1024;
	static final int SEEK_SET = 0;
	
	//存储数据
	CoordinateSystemParameter m_CoordSystem = new CoordinateSystemParameter();
	
	/**
	 * Path of the last file loaded or saved. unEncrypt and Save reopen the file by this path, so
	 * one of LoadformFile or SaveasFile must run first.
	 */
	char[] m_pFileName = null;
	/**
	 * Encryption settings of the current file. Type 0 means a plain binary file, type 2 an ER file
	 * chosen by file extension, and any other nonzero type comes from header byte 32.
	 */
	EncryptParameter mEncryptPar = new EncryptParameter();     //加密参数
	
	/**
	 * Puts every field this class reads back to a known default. LoadformFile calls it first, so a
	 * load that fails or reads only part of the data never keeps values from an earlier file.
	 */
	public void initManage()
    {
		// The ER import never sets the names, so an ER file keeps this default name after
		// unEncrypt.
		m_CoordSystem.setStrName("CGCS2000");

		m_CoordSystem.getEllipPar().setStrName("CGCS2000"); 
        // Default ellipsoid: semi-major axis 6378137.0 m with inverse flattening 298.257222101.
        m_CoordSystem.getEllipPar().setDbReFlat(298.257222101);
        m_CoordSystem.getEllipPar().setDbA(6378137.0);

        m_CoordSystem.setNProjType(ProjectType.PT_GAUSS);
        // Default Gauss projection with false easting 500000 m, central meridian 114 and scale 1.
        m_CoordSystem.getProjPar().getDptm().setDbE(500000.0);
        m_CoordSystem.getProjPar().getDptm().setDbCentMerd(114.0);
        m_CoordSystem.getProjPar().getDptm().setDbScale(1.0);

        // Scale factors default to 1, so an unset transformation leaves coordinates unscaled.
        m_CoordSystem.getSevenPar().setDbScl(1.0);
        m_CoordSystem.getFourPar().setDbScl(1.0);
        m_CoordSystem.getSevenPar().setDbScl(1.0);

        m_CoordSystem.setStrElvModeFileName("");
        m_CoordSystem.setNSourceEllipsoidType(0);
        // Clears the recorded path. If the signature check later fails, m_pFileName stays null
        // because LoadformFile returns before storing the new path.
        if (m_pFileName != null)
        {
        	m_pFileName = null;
        }
        // Type 0 marks the file as plain until the header or the extension says otherwise.
        mEncryptPar.setNEncryptType(0);
        mEncryptPar.setStrKey("");
        mEncryptPar.setBBindSN(false);
        mEncryptPar.setStrSN("");
        mEncryptPar.setBEditBindSN(false);
        mEncryptPar.setStrEditSN("");
        mEncryptPar.setStrMobile3("");
    }
	
	/**
	 * Returns false only when a binary file lacks the signature; a missing file raises the
	 * FileNotFoundException from FileInputStream. A plain file is fully parsed on return. For an
	 * encrypted or ER file only the path and type are known, and m_CoordSystem holds defaults
	 * until unEncrypt succeeds.
	 */
	public boolean LoadformFile(String strFile) throws IOException
    {
        initManage();
        // Names of three characters or fewer never take the ER path and are opened as binary
        // files.
        int nLen = strFile.length();
        if(nLen > 3)
        {
            // A case-insensitive check of the last two characters. For "site.ER" (length 7),
            // charAt(5) is 'E' and charAt(6) is 'R', so the file is treated as type 2 and is not
            // opened here.
            if((strFile.charAt(nLen-2) == 'e' || strFile.charAt(nLen-2) == 'E') && (strFile.charAt(nLen-1) == 'r' || strFile.charAt(nLen-1) == 'R') )
            {
                mEncryptPar.setNEncryptType(2);
                // Keeps the path with a trailing 0 char in an array one element longer than the
                // name.
                m_pFileName = new char[strFile.length() + 1];

                System.arraycopy(strFile.toCharArray(), 0, m_pFileName, 0, strFile.length());
                m_pFileName[strFile.length()] = 0;
                return true;
            }
        }
        // Every other file is read as the binary format: a 256-byte header first, then the body.
        InputStream inputStream = new FileInputStream(strFile);
        
        byte[] szBuff = new byte[MAX_READ_DATA_FILE];
        
        // Requests the 256-byte header into the start of the 1024-byte buffer.
        inputStream.read(szBuff, 0, 256);
        
        // Save writes the signature followed by four more characters (24 bytes), so only the first
        // 20 bytes are compared here. The String is built with the platform default charset.
        byte[] sData = new byte[20];
		System.arraycopy(szBuff, 0, sData, 0, 20);

        if (!(new String(sData)).equals("SOUTHGNSSCOORDSYSTEM"))
        {
        	inputStream.close();

            return false;
        }
        // Save writes byte 32 only for encrypted files and leaves it zero otherwise, so 0 here
        // means a plain body.
        mEncryptPar.setNEncryptType(szBuff[32]);

        // Only a plain body can be parsed now. An encrypted body is left unread, and unEncrypt
        // reopens the file once it has the key.
        if(mEncryptPar.getNEncryptType() == 0)
        {
        	  // The body is the 768 bytes after the header, read into a fresh buffer so that
        	  // LoadData sees it from offset 0.
        	  byte[] szData = new byte[MAX_READ_DATA_FILE];
        	  inputStream.read(szData, 0, 768);
              LoadData(szData);
        }

        inputStream.close();
        
        // Records the path so that unEncrypt can reopen the same file.
        m_pFileName = new char[strFile.length() + 1];
		
		System.arraycopy(strFile.toCharArray(), 0, m_pFileName, 0, strFile.length());
        m_pFileName[strFile.length()] = 0;

        return true;
    }
	
	/**
	 * Saves without encryption by building a type-0 parameter object. This local object shadows
	 * the field and, once passed on, replaces mEncryptPar, so any encryption settings loaded
	 * earlier are dropped.
	 */
	public boolean SaveasFile(String strFile) throws IOException
    {
        EncryptParameter mEncryptPar = new EncryptParameter();

        mEncryptPar.setNEncryptType(0);
        mEncryptPar.setStrKey("");
        mEncryptPar.setBBindSN(false);
        mEncryptPar.setStrSN("");
        mEncryptPar.setBEditBindSN(false);
        mEncryptPar.setStrEditSN("");

        return SaveasFile(strFile, mEncryptPar);
    }
	
	/**
	 * Takes the caller's EncryptParameter by reference. Later changes the caller makes to that
	 * object affect isEncrypt, isUseable and any later save through this instance.
	 */
	public boolean SaveasFile(String strFile, EncryptParameter mEncryptPar) throws IOException
    {
        if (m_pFileName != null)
        {
        	m_pFileName = null;
        }

        m_pFileName = new char[strFile.length() + 1];

        // Unlike LoadformFile, this stores the path without a trailing 0 char.
        m_pFileName = strFile.toCharArray();

        // Save reads the type, key, limit date and serials from this field.
        this.mEncryptPar = mEncryptPar;

        return Save();
    }
	
	/**
	 * Any nonzero type counts as encrypted, including type 2 for ER files.
	 */
	public boolean isEncrypt()
    {
        if (mEncryptPar.getNEncryptType() != 0)
        	return true;
        else 
        	return false;
    }
	
	/**
	 * Second step of loading an encrypted or ER file: it verifies the key and fills mEncryptPar
	 * and m_CoordSystem. It returns true without doing anything for a plain file, and false when
	 * the header, CRC or key check fails.
	 */
	public boolean unEncrypt(String sKey) throws IOException
    {
	
		// A plain file was already parsed by LoadformFile, so there is nothing left to decode.
		if(!isEncrypt())
            return true;
		
		// ER files use a key-value layout read through the library rather than the fixed binary
		// layout below.
		if (mEncryptPar.nEncryptType == 2)
        {
            return unEncryptER(sKey);
        }
		
        // Reopens the file by the path recorded during LoadformFile and rereads the header from
        // the start.
        InputStream inputStream = new FileInputStream(String.valueOf(m_pFileName));
        
        byte[] szBuff = new byte[MAX_READ_DATA_FILE];
        
        inputStream.read(szBuff, 0, 256);
        
        char[] sData = new char[20];
		System.arraycopy(szBuff, 0, sData, 0, 20);

        if (sData.equals("SOUTHGNSSCOORDSYSTEM"))
        {
        	inputStream.close();

            return false;
        }
	
		// One library handle carries the key set below through the CRC and all the decrypt calls
		// of this method.
		CEncryptHadle hCrypt = CoordTfLib.CreateECT();

        // Save stores at offset 168 the CRC of the 136 header bytes 32 to 167 (32 + 136 = 168). If
        // that value differs from the CRC recomputed here, the method returns false before
        // changing mEncryptPar or m_CoordSystem.
        int nSavedCRC = Common.getInt(szBuff, 168);
        
        char[] crcData = new char[136];
		System.arraycopy(szBuff, 32, crcData, 0, 136);
        
        int nCRC = CoordTfLib.GetCRCImp(hCrypt, crcData.toString(), 136);
        if (nSavedCRC != nCRC)
        {
        	inputStream.close();
            return false;
        }

        // Bytes 33 and 34 hold the two binding flags as 0 or 1, in the same order Save writes
        // them.
        mEncryptPar.setBBindSN(szBuff[33] == 1);
        mEncryptPar.setBEditBindSN(szBuff[34] == 1);
		// Key check: Save stores at offset 40 the 36-character alphabet (26 letters plus 10
		// digits) after it passes through the library with the key. Here that region is passed
		// through with the supplied key and the result is compared with the alphabet.
		char charString[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();

        int nLen = charString.length;

        // The key has to be set on the handle before any UnDecryptImp call, because every field
        // read afterwards depends on it.
        CoordTfLib.SetKeyImp(hCrypt, sKey);
        // 校验密钥是否正确
        
        char[] crcData1 = new char[nLen];
		System.arraycopy(szBuff, 40, crcData1, 0, nLen);
        
        String strSN = CoordTfLib.UnDecryptImp(hCrypt, crcData1.toString(), nLen);
        if (!strSN.toCharArray().equals(charString))
        {
        	inputStream.close();
            return false;
        }
        // The limit date takes 16 bytes at offset 80, ending where the serial region starts at 96.
        nLen = 16;
        
        char[] crcData2 = new char[nLen];
		System.arraycopy(szBuff, 80, crcData2, 0, nLen);
        
        String strLimitDate = CoordTfLib.UnDecryptImp(hCrypt, crcData2.toString(), nLen);
        mEncryptPar.setStrLimitDate(strLimitDate.toCharArray().toString());

        // The use-binding serial takes 32 bytes at offset 96 and is read only when byte 33 was 1.
        if(mEncryptPar.getBBindSN())
        {
            nLen = 32;
            char[] crcData3 = new char[nLen];
    		System.arraycopy(szBuff, 96, crcData3, 0, nLen);
            
            String mSn = CoordTfLib.UnDecryptImp(hCrypt, crcData3.toString(), nLen);            
            mEncryptPar.setStrSN(mSn.toCharArray().toString());
        }

        // The edit-binding serial takes 40 bytes at offset 128, ending at 168 where the CRC
        // begins.
        if(mEncryptPar.getBEditBindSN())
        {
            nLen = 40;
            char[] crcData4 = new char[nLen];
    		System.arraycopy(szBuff, 128, crcData4, 0, nLen);
    		
            String mEditSN = CoordTfLib.UnDecryptImp(hCrypt, crcData4.toString(), nLen);
        
            mEncryptPar.setStrEditSN(mEditSN.toCharArray().toString());
        }

        // The body follows the 256-byte header and is 768 bytes long, the size Save writes.
        byte[] szData = new byte[MAX_READ_DATA_FILE];
        inputStream.read(szData, 256, 768);

         nLen = 768;
         
         char[] crcData5 = new char[nLen];
 		 System.arraycopy(szData, 0, crcData5, 0, nLen);
         String strData = CoordTfLib.UnDecryptImp(hCrypt, crcData5.toString(), nLen);

         // The decoded body goes through LoadData, the same offset table used for plain files.
         LoadData(Common.getByteArray(strData.toCharArray()));

        inputStream.close();
        return true;
    }
	
	/**
	 * Returns false only when the file is bound to a serial and mSn differs from it. An unbound
	 * file accepts any value, null included, while a bound file rejects null because equals(null)
	 * is false.
	 */
	public boolean isUseable(String mSn)
    {
        if (mEncryptPar.getBBindSN() && !(mEncryptPar.getStrSN().equals(mSn)))
        {
            return false;
        }
        return true;
    }
	
	/**
	 * The same rule applied to the edit binding. ER imports bind editing to the fixed string
	 * "FFFFFFFF", so only that exact serial passes for them.
	 */
	public boolean isEditable(String mSn)
    {
        if (mEncryptPar.getBEditBindSN() && !(mEncryptPar.getStrEditSN().equals(mSn)))
        {
            return false;
        }
        return true;
    }
	
	/**
	 * Returns the live object rather than a copy, so changes the caller makes alter what
	 * isUseable, isEditable and Save see.
	 */
	public EncryptParameter GetEncryptParameter()
    {
        return mEncryptPar;
    }
	
	/**
	 * Tolerant comparison with the loaded definition. Names must match exactly, doubles may differ
	 * by up to 1e-5, and projection parameters, four-parameter values, corrections and height-fit
	 * values are never compared. A null argument fails at the first getter.
	 */
	public boolean Equal(CoordinateSystemParameter CoordSystem)
    {
        if (!(m_CoordSystem.getStrName().equals(CoordSystem.getStrName())))
        {
        	return false;
        }
        // For example, an axis of 6378137.000004 against 6378137.0 differs by 4e-6, which is
        // within 1e-5 and so counts as equal.
        if (!(m_CoordSystem.getEllipPar().getStrName().equals(CoordSystem.getEllipPar().getStrName()))
                || (Math.abs(m_CoordSystem.getEllipPar().getDbA() - CoordSystem.getEllipPar().getDbA()) > 1e-05)
                || (Math.abs(m_CoordSystem.getEllipPar().getDbReFlat() - CoordSystem.getEllipPar().getDbReFlat()) > 1e-05))
        {
        	return false;
        }

        if (m_CoordSystem.getNProjType() != CoordSystem.getNProjType())
        {
        	return false;
        }
        // All five validity flags must agree before any parameter values are looked at.
        if ((m_CoordSystem.getSevenPar().getBValid() != CoordSystem.getSevenPar().getBValid())
                || (m_CoordSystem.getFourPar().getBValid() != CoordSystem.getFourPar().getBValid())
                || (m_CoordSystem.getCorrectPar().getBValid() != CoordSystem.getCorrectPar().getBValid())
                || (m_CoordSystem.getHFitPar().getBValid() != CoordSystem.getHFitPar().getBValid())
                || (m_CoordSystem.getVerBalanPar().getBValid() != CoordSystem.getVerBalanPar().getBValid()))
        {
        	return false;
        }
        // When seven parameters are off on both sides, matching flags, names, ellipsoid and
        // projection type are enough to return true.
        if (!m_CoordSystem.getSevenPar().getBValid())
        {
        	return true;
        }
        // Compares the origin, the three shifts, the three rotations and the scale, each within
        // 1e-5.
        if ((Math.abs(m_CoordSystem.getSevenPar().getX0() - CoordSystem.getSevenPar().getX0()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getY0() - CoordSystem.getSevenPar().getY0()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getZ0() - CoordSystem.getSevenPar().getZ0()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbX() - CoordSystem.getSevenPar().getDbX()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbY() - CoordSystem.getSevenPar().getDbY()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbZ() - CoordSystem.getSevenPar().getDbZ()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbRotX() - CoordSystem.getSevenPar().getDbRotX()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbRotY() - CoordSystem.getSevenPar().getDbRotY()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbRotZ() - CoordSystem.getSevenPar().getDbRotZ()) > 1e-05)
                || (Math.abs(m_CoordSystem.getSevenPar().getDbScl() - CoordSystem.getSevenPar().getDbScl()) > 1e-05))
        {
        	return false;
        }
        return true;
    }
	
	/**
	 * Always returns true. The object is kept by reference, and later loads write into it in place
	 * through initManage, LoadData and unEncryptER, so the caller's object changes with them.
	 */
	public boolean SetCoordinateSystemPar(CoordinateSystemParameter m_CoordSystem)
    {
        this.m_CoordSystem = m_CoordSystem;
        return true;
    }
	
	/**
	 * Returns the live object that LoadData and the ER import fill in.
	 */
	public CoordinateSystemParameter GetCoordinateSystemPar()
    {
        return m_CoordSystem;
    }
	
	/**
	 * Parses a 768-byte body by fixed offsets. Names are at 0 and 64, the ellipsoid at 128 and
	 * 136, flags at 144 to 155, the projection block at 160 to 223, seven parameters at 256, four
	 * parameters at 320, corrections at 368, height fit at 400, vertical balance at 464, the
	 * elevation model file name at 512 and the seven-parameter type and origin at 577 to 601. A
	 * null buffer returns false and changes nothing.
	 */
	private boolean LoadData(byte[] szBuff)
	{
		if (szBuff == null)
        {
        	return false;
		}
        byte szData[]= new byte[64];
 
        // The name is cleared first, so if Common.getChars yields null the name stays empty rather
        // than keeping the earlier value.
        m_CoordSystem.setStrName("");
   	    
        // The first 64 bytes hold the coordinate system name. The string is built from as many
        // leading bytes as Common.getChars reports.
        System.arraycopy(szBuff, 0, szData, 0, 64);
        
        if (Common.getChars(szData) != null)
        	m_CoordSystem.setStrName(new String(szData, 0, Common.getChars(szData).length));

        m_CoordSystem.getEllipPar().setStrName("");
        
        // szData is reused for the ellipsoid name at bytes 64 to 127, and the same null rule
        // applies.
        System.arraycopy(szBuff, 64, szData, 0, 64);
        
        if (Common.getChars(szData) != null)
        	m_CoordSystem.getEllipPar().setStrName(new String(szData, 0, Common.getChars(szData).length));
        
        // Each double takes 8 bytes: the semi-major axis at 128 and the inverse flattening at 136.
        m_CoordSystem.getEllipPar().setDbA(Common.getDouble(szBuff, 128));
        m_CoordSystem.getEllipPar().setDbReFlat(Common.getDouble(szBuff, 136));

        // Byte 154 tells how byte 144 counts. With 0 the stored type is zero-based and 1 is added;
        // Save always writes 1 and stores the type as is. A stored 0 becomes valueOf(1) with the
        // flag at 0, but valueOf(0) with the flag at 1.
        if (szBuff[154] == 0)
        {
        	m_CoordSystem.setNProjType(ProjectType.valueOf((szBuff[144] + 1)));       	
        }
        else
        {
        	m_CoordSystem.setNProjType(ProjectType.valueOf((szBuff[144])));
        }

        // Bytes 145 to 149 are the five validity flags in the order seven, four, correction,
        // height fit, vertical balance. Only the value 1 counts as true.
        m_CoordSystem.getSevenPar().setBValid(szBuff[145] == 1);
        m_CoordSystem.getFourPar().setBValid(szBuff[146] == 1);
        m_CoordSystem.getCorrectPar().setBValid(szBuff[147] == 1);
        m_CoordSystem.getHFitPar().setBValid(szBuff[148] == 1);
        m_CoordSystem.getVerBalanPar().setBValid(szBuff[149] == 1);
        // Byte 150 holds the elevation calculation type and byte 151 the source ellipsoid type,
        // each as one signed byte.
        m_CoordSystem.setElvCalcType(ElvCalcType.valueOf(szBuff[150]));
        m_CoordSystem.setNSourceEllipsoidType(szBuff[151]);

        // Seven parameters: three shifts, three rotations and the scale in consecutive 8-byte
        // slots from 256 to 311.
        m_CoordSystem.getSevenPar().setDbX(Common.getDouble(szBuff, 256));
        m_CoordSystem.getSevenPar().setDbY(Common.getDouble(szBuff, 264));
        m_CoordSystem.getSevenPar().setDbZ(Common.getDouble(szBuff, 272));
        m_CoordSystem.getSevenPar().setDbRotX(Common.getDouble(szBuff, 280));
        m_CoordSystem.getSevenPar().setDbRotY(Common.getDouble(szBuff, 288));
        m_CoordSystem.getSevenPar().setDbRotZ(Common.getDouble(szBuff, 296));
        m_CoordSystem.getSevenPar().setDbScl(Common.getDouble(szBuff, 304));
        // Four parameters: north and east shift, rotation, scale and the plane origin from 320 to
        // 367.
        m_CoordSystem.getFourPar().setDbN(Common.getDouble(szBuff, 320));
        m_CoordSystem.getFourPar().setDbE(Common.getDouble(szBuff, 328));
        m_CoordSystem.getFourPar().setDbRot(Common.getDouble(szBuff, 336));
        m_CoordSystem.getFourPar().setDbScl(Common.getDouble(szBuff, 344));
        m_CoordSystem.getFourPar().setDbOrgN(Common.getDouble(szBuff, 352));
        m_CoordSystem.getFourPar().setDbOrgE(Common.getDouble(szBuff, 360));
      
        // Every projection kind reads the same 160-to-223 block, each with its own meaning per
        // slot. All six sub-objects are filled from the same bytes, and only the one that matches
        // the projection type carries meaningful values.
        m_CoordSystem.getProjPar().getDptm().setDbN(Common.getDouble(szBuff, 160));
        m_CoordSystem.getProjPar().getDptm().setDbE(Common.getDouble(szBuff, 168));
        m_CoordSystem.getProjPar().getDptm().setDbCentMerd(Common.getDouble(szBuff, 176));
        m_CoordSystem.getProjPar().getDptm().setDbBaseLat(Common.getDouble(szBuff, 184));
        m_CoordSystem.getProjPar().getDptm().setDbScale(Common.getDouble(szBuff, 192));
        m_CoordSystem.getProjPar().getDptm().setDbPrjAlt(Common.getDouble(szBuff, 200));
        m_CoordSystem.getProjPar().getDptm().setAvgLat(Common.getDouble(szBuff, 208));

        // Here offset 192 is the cut latitude, whereas for the projection read above it is the
        // scale.
        m_CoordSystem.getProjPar().getDpm().setDbN(Common.getDouble(szBuff, 160));
        m_CoordSystem.getProjPar().getDpm().setDbE(Common.getDouble(szBuff, 168));
        m_CoordSystem.getProjPar().getDpm().setDbCentMerd(Common.getDouble(szBuff, 176));
        m_CoordSystem.getProjPar().getDpm().setDbBaseLat(Common.getDouble(szBuff, 184));
        m_CoordSystem.getProjPar().getDpm().setDbCutLat(Common.getDouble(szBuff, 192));

        // This kind has no central meridian, so offset 176 holds the base latitude and the two
        // point pairs follow.
        m_CoordSystem.getProjPar().getDpmt().setDbN(Common.getDouble(szBuff, 160));
        m_CoordSystem.getProjPar().getDpmt().setDbE(Common.getDouble(szBuff, 168));
        m_CoordSystem.getProjPar().getDpmt().setDbBaseLat(Common.getDouble(szBuff, 176));
        m_CoordSystem.getProjPar().getDpmt().setDbLon1(Common.getDouble(szBuff, 184));
        m_CoordSystem.getProjPar().getDpmt().setDbLat1(Common.getDouble(szBuff, 192));
        m_CoordSystem.getProjPar().getDpmt().setDbLon2(Common.getDouble(szBuff, 200));
        m_CoordSystem.getProjPar().getDpmt().setDbLat2(Common.getDouble(szBuff, 208));
        m_CoordSystem.getProjPar().getDpmt().setDbScale(Common.getDouble(szBuff, 216));

        // Here offset 192 is the azimuth and 200 is the scale.
        m_CoordSystem.getProjPar().getDpmr().setDbN(Common.getDouble(szBuff, 160));
        m_CoordSystem.getProjPar().getDpmr().setDbE(Common.getDouble(szBuff, 168));
        m_CoordSystem.getProjPar().getDpmr().setDbCentMerd(Common.getDouble(szBuff, 176));
        m_CoordSystem.getProjPar().getDpmr().setDbBaseLat(Common.getDouble(szBuff, 184));
        m_CoordSystem.getProjPar().getDpmr().setDbAzimuth(Common.getDouble(szBuff, 192));
        m_CoordSystem.getProjPar().getDpmr().setDbScale(Common.getDouble(szBuff, 200));

        // Here offsets 192 and 200 are the two standard parallels and 208 is the scale.
        m_CoordSystem.getProjPar().getDpl().setDbN(Common.getDouble(szBuff, 160));
        m_CoordSystem.getProjPar().getDpl().setDbE(Common.getDouble(szBuff, 168));
        m_CoordSystem.getProjPar().getDpl().setDbCentMerd(Common.getDouble(szBuff, 176));
        m_CoordSystem.getProjPar().getDpl().setDbBaseLat(Common.getDouble(szBuff, 184));
        m_CoordSystem.getProjPar().getDpl().setDbStdParallel1(Common.getDouble(szBuff, 192));
        m_CoordSystem.getProjPar().getDpl().setDbStdParallel2(Common.getDouble(szBuff, 200));
        m_CoordSystem.getProjPar().getDpl().setDbScale(Common.getDouble(szBuff, 208));

        // This kind reads a centre longitude and latitude instead of a central meridian and base
        // latitude.
        m_CoordSystem.getProjPar().getDpom().setDbN(Common.getDouble(szBuff, 160));
        m_CoordSystem.getProjPar().getDpom().setDbE(Common.getDouble(szBuff, 168));
        m_CoordSystem.getProjPar().getDpom().setDbCentLng(Common.getDouble(szBuff, 176));
        m_CoordSystem.getProjPar().getDpom().setDbCentLat(Common.getDouble(szBuff, 184));
        m_CoordSystem.getProjPar().getDpom().setDbAzimuth(Common.getDouble(szBuff, 192));
        m_CoordSystem.getProjPar().getDpom().setDbBearing(Common.getDouble(szBuff, 200));
        m_CoordSystem.getProjPar().getDpom().setDbScale(Common.getDouble(szBuff, 208));

        // 标志为0时角度以弧度保存，需转换为度
        if (szBuff[155] == 0)
        {
            // Only the angle fields of the selected type are converted, using 57.29577951308232 =
            // 180/π; the other projection sub-objects keep the raw values. For example, a stored
            // 2.0 becomes about 114.59. Types 1, 2, 7 and 8 share the fields read into getDptm().
            if (m_CoordSystem.getNProjType() == ProjectType.valueOf(1) || 
                    m_CoordSystem.getNProjType() == ProjectType.valueOf(2) ||
                    m_CoordSystem.getNProjType() == ProjectType.valueOf(7) ||
                    m_CoordSystem.getNProjType() == ProjectType.valueOf(8))
            {
                double x = m_CoordSystem.getProjPar().getDptm().getDbCentMerd();
                double y = m_CoordSystem.getProjPar().getDptm().getDbBaseLat();
                m_CoordSystem.getProjPar().getDptm().setDbCentMerd(x * 57.29577951308232);
                m_CoordSystem.getProjPar().getDptm().setDbBaseLat(y * 57.29577951308232);
            }
            else if (m_CoordSystem.getNProjType() == ProjectType.valueOf(3) || m_CoordSystem.getNProjType() == ProjectType.valueOf(4) )
            {
                double x = m_CoordSystem.getProjPar().getDpm().getDbCentMerd();
                double y = m_CoordSystem.getProjPar().getDpm().getDbBaseLat();
                m_CoordSystem.getProjPar().getDpm().setDbCentMerd(x * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpm().setDbBaseLat(y * 57.29577951308232);
            }
            else if (m_CoordSystem.getNProjType() == ProjectType.valueOf(5))
            {
                double x = m_CoordSystem.getProjPar().getDpmr().getDbCentMerd();
                double y = m_CoordSystem.getProjPar().getDpmr().getDbBaseLat();
                double z = m_CoordSystem.getProjPar().getDpmr().getDbAzimuth();
                m_CoordSystem.getProjPar().getDpmr().setDbCentMerd(x * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpmr().setDbBaseLat(y * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpmr().setDbAzimuth(z * 57.29577951308232);
            }
            else if (m_CoordSystem.getNProjType() == ProjectType.valueOf(6))
            {
                double x = m_CoordSystem.getProjPar().getDpmt().getDbBaseLat();
                double y = m_CoordSystem.getProjPar().getDpmt().getDbLon1();
                double z = m_CoordSystem.getProjPar().getDpmt().getDbLat1();
                double d = m_CoordSystem.getProjPar().getDpmt().getDbLon2();
                double f = m_CoordSystem.getProjPar().getDpmt().getDbLat2();
                m_CoordSystem.getProjPar().getDpmt().setDbBaseLat(x * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpmt().setDbLon1(y * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpmt().setDbLat1(z * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpmt().setDbLon2(d * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpmt().setDbLat2(f * 57.29577951308232);
            }
            else if (m_CoordSystem.getNProjType() == ProjectType.valueOf(9))
            {
                double x = m_CoordSystem.getProjPar().getDpl().getDbCentMerd();
                double y = m_CoordSystem.getProjPar().getDpl().getDbBaseLat();
                double z = m_CoordSystem.getProjPar().getDpl().getDbStdParallel1();
                double d = m_CoordSystem.getProjPar().getDpl().getDbStdParallel2();
                m_CoordSystem.getProjPar().getDpl().setDbCentMerd(x * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpl().setDbBaseLat(y * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpl().setDbStdParallel1(z * 57.29577951308232);
                m_CoordSystem.getProjPar().getDpl().setDbStdParallel2(d * 57.29577951308232);
            }
            
            // The seven- and four-parameter rotations are converted by the same factor, here
            // written as /π×180, whatever the projection type.
            double x,y,z,f;
            x = m_CoordSystem.getSevenPar().getDbRotX() / Math.PI * 180.0;
            y = m_CoordSystem.getSevenPar().getDbRotY() / Math.PI * 180.0;
            z = m_CoordSystem.getSevenPar().getDbRotZ() / Math.PI * 180.0;
            f = m_CoordSystem.getFourPar().getDbRot() / Math.PI * 180.0;
            m_CoordSystem.getSevenPar().setDbRotX(x);
            m_CoordSystem.getSevenPar().setDbRotY(y);
            m_CoordSystem.getSevenPar().setDbRotZ(z);
            m_CoordSystem.getFourPar().setDbRot(f);
        }

        // Corrections in north, east and height at 368, 376 and 384.
        m_CoordSystem.getCorrectPar().setDbN(Common.getDouble(szBuff, 368));
        m_CoordSystem.getCorrectPar().setDbE(Common.getDouble(szBuff, 376));
        m_CoordSystem.getCorrectPar().setDbH(Common.getDouble(szBuff, 384));

        // Height-fit coefficients A0 to A5, then its north and east origin, at 400 to 463.
        m_CoordSystem.getHFitPar().setDbA0(Common.getDouble(szBuff, 400));
        m_CoordSystem.getHFitPar().setDbA1(Common.getDouble(szBuff, 408));
        m_CoordSystem.getHFitPar().setDbA2(Common.getDouble(szBuff, 416));
        m_CoordSystem.getHFitPar().setDbA3(Common.getDouble(szBuff, 424));
        m_CoordSystem.getHFitPar().setDbA4(Common.getDouble(szBuff, 432));
        m_CoordSystem.getHFitPar().setDbA5(Common.getDouble(szBuff, 440));
        m_CoordSystem.getHFitPar().setDbN(Common.getDouble(szBuff, 448));
        m_CoordSystem.getHFitPar().setDbE(Common.getDouble(szBuff, 456));

        // The vertical-balance mode is a 4-byte int at 464, and the doubles continue at 472.
        m_CoordSystem.getVerBalanPar().setNMode(Common.getInt(szBuff, 464));
        m_CoordSystem.getVerBalanPar().setDbOrgN(Common.getDouble(szBuff, 472));
        m_CoordSystem.getVerBalanPar().setDbOrgE(Common.getDouble(szBuff, 480));
        m_CoordSystem.getVerBalanPar().setDbH(Common.getDouble(szBuff, 488));
        m_CoordSystem.getVerBalanPar().setDbNorthSlope(Common.getDouble(szBuff, 496));
        m_CoordSystem.getVerBalanPar().setDbEastSlope(Common.getDouble(szBuff, 504));
       
        // The elevation model file name takes bytes 512 to 575 and follows the same null rule as
        // the names above.
        szData = new byte[64];
        
        System.arraycopy(szBuff, 512, szData, 0, 64);
        if (Common.getChars(szData) != null)
        	m_CoordSystem.setStrElvModeFileName(new String(szData, 0, Common.getChars(szData).length));
        
        // Byte 577 holds the seven-parameter type, and its origin X0, Y0, Z0 follows at 578, 586
        // and 594. The last value ends at 602, well inside the 768-byte body.
        m_CoordSystem.getSevenPar().setType(szBuff[577]);
        m_CoordSystem.getSevenPar().setX0(Common.getDouble(szBuff, 578));
        m_CoordSystem.getSevenPar().setY0(Common.getDouble(szBuff, 586));
        m_CoordSystem.getSevenPar().setZ0(Common.getDouble(szBuff, 594));

        return true;
	}
	
	/**
	 * Reads an ER file through CoordTfLib sections and keys instead of byte offsets. Each
	 * ReadDataImp call takes a one-element array, usually seeded with the current value, and
	 * element 0 is copied back into the model afterwards. The method returns false only when the
	 * file cannot be opened or the stored key does not match; otherwise it returns true.
	 */
	private boolean unEncryptER(String sKey)
	{
		boolean bOpen;
		
		// A fresh ER handle is created for each call.
		CERFileHandle hERFile = CoordTfLib.CreateER();
		
        if (m_pFileName != null)
        {    	
            // Opening needs the recorded path and the key, and a null path returns false before
            // the library is called.
            bOpen = CoordTfLib.OpenERFileImp(hERFile, m_pFileName.toString(), sKey);
        }
        else
        {	
            return false;
        }

        // A failed open returns false with mEncryptPar and m_CoordSystem still holding the
        // defaults from LoadformFile.
        if (!bOpen)
        {
            return false;
        }
        CoordTfLib.ReadDataImp1(hERFile, "Extend Par", "Compatible_Instrument_Star3", mEncryptPar.strMobile3);
        
        // The key stored in the file must equal sKey in length and content, or the method stops
        // before reading any coordinate values.
        CoordTfLib.ReadDataImp1(hERFile, "EncryptParameter", "EncryptPar_strKey", mEncryptPar.strKey);
        if (mEncryptPar.getStrKey().length() != sKey.length())
        {
            return false;
        }
        
        if (!mEncryptPar.getStrKey().equals(sKey))
        {        	
            return false;
        }

        // The date parts come back through one-element int arrays, which act as output parameters.
        int[] nYear = {0};
        int[] nMonth = {0};
        int[] nDay = {0};
        CoordTfLib.ReadDataImp3(hERFile, "EncryptParameter", "EncryptPar_Date_nYear", nYear);
        CoordTfLib.ReadDataImp3(hERFile, "EncryptParameter", "EncryptPar_Date_nMonth", nMonth);
        CoordTfLib.ReadDataImp3(hERFile, "EncryptParameter", "EncryptPar_Date_nDay", nDay);
        Object[] objects = new Object[3];
        objects[0] = nYear[0];
        objects[1] = nMonth[0];
        objects[2] = nDay[0];
    		
        // Formats the limit date without zero padding, so a month of 5 appears as "5", not "05".
        String strLimitDate = String.format("%d-%d-%d", objects);
        mEncryptPar.setStrLimitDate(strLimitDate);

        // ER imports are always marked as bound to a serial; the serial itself comes from the
        // EncryptPar_strSN key.
        mEncryptPar.bBindSN = true;       

        CoordTfLib.ReadDataImp1(hERFile, "EncryptParameter", "EncryptPar_strSN", mEncryptPar.strSN);
        // Editing is always bound to the fixed serial "FFFFFFFF", which isEditable then requires.
        mEncryptPar.bEditBindSN = true;
        mEncryptPar.strEditSN = "FFFFFFFF";
        // Both reads share one array, so the nTouYin value, when read, replaces the nCoord value.
        // The stored type is zero-based, hence the +1 below.
        int[] nTouYin = {0};
        CoordTfLib.ReadDataImp3(hERFile, "TouYin Par", "nCoord", nTouYin);
        CoordTfLib.ReadDataImp3(hERFile, "TouYin Par", "nTouYin", nTouYin);
        m_CoordSystem.setNProjType(ProjectType.valueOf((nTouYin[0] + 1)));

        // The same array is reused in turn for the four- and seven-parameter validity flags, each
        // seeded with the current flag.
        boolean bDifang[] = {m_CoordSystem.getFourPar().getBValid()};
        CoordTfLib.ReadDataImp2(hERFile, "TouYin Par", "nDifang", bDifang);
        m_CoordSystem.getFourPar().setBValid(bDifang[0]);

        bDifang[0] = m_CoordSystem.getSevenPar().getBValid();
        CoordTfLib.ReadDataImp2(hERFile, "TouYin Par", "nSevenPar", bDifang);
        m_CoordSystem.getSevenPar().setBValid(bDifang[0]);

        // Da is a shared one-element buffer for the double reads. It is reseeded before every call
        // so that element 0 starts from a value the model already holds.
        double Da[] = {0};
        Da[0] = m_CoordSystem.getEllipPar().getDbA();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szdDa", Da);
        m_CoordSystem.getEllipPar().setDbA(Da[0]);

        Da[0] = m_CoordSystem.getEllipPar().getDbReFlat();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szdDf", Da);
        m_CoordSystem.getEllipPar().setDbReFlat(Da[0]);

        Da[0] = m_CoordSystem.getProjPar().getDptm().getDbCentMerd();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szdCenter", Da);
        m_CoordSystem.getProjPar().getDptm().setDbCentMerd(Da[0]);

        Da[0] = m_CoordSystem.getProjPar().getDptm().getDbN();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szlTx", Da);
        m_CoordSystem.getProjPar().getDptm().setDbN(Da[0]);

        Da[0] = m_CoordSystem.getProjPar().getDptm().getDbE();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szlTy", Da);
        m_CoordSystem.getProjPar().getDptm().setDbE(Da[0]);

        Da[0] = m_CoordSystem.getProjPar().getDptm().getDbScale();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szdTk", Da);
        m_CoordSystem.getProjPar().getDptm().setDbScale(Da[0]);

        Da[0] = m_CoordSystem.getProjPar().getDptm().getDbPrjAlt();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szdTHigh", Da);
        m_CoordSystem.getProjPar().getDptm().setDbPrjAlt(Da[0]);

        Da[0] = m_CoordSystem.getProjPar().getDptm().getDbBaseLat();
        CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "ProjectLat", Da);
        m_CoordSystem.getProjPar().getDptm().setDbBaseLat(Da[0]);             	
     
        // Unlike the reads above, this buffer is seeded with 0. When ReadDataImp5 reports success,
        // the szdTlon value replaces the base latitude taken from ProjectLat just before.
        double localDa[] = {0};
        if (CoordTfLib.ReadDataImp5(hERFile, "TouYin Par", "szdTlon", localDa))
        {
            m_CoordSystem.getProjPar().getDptm().setDbBaseLat(localDa[0]);
        }        

        // Seven-parameter values from the "Seven Par" section, in the order shifts, rotations,
        // scale.
        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szddx", Da);
        m_CoordSystem.getSevenPar().setDbX(Da[0]);

        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szddy", Da);
        m_CoordSystem.getSevenPar().setDbY(Da[0]);

        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szddz", Da);
        m_CoordSystem.getSevenPar().setDbZ(Da[0]);

        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szdWx", Da);
        m_CoordSystem.getSevenPar().setDbRotX(Da[0]);

        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szdWy", Da);
        m_CoordSystem.getSevenPar().setDbRotY(Da[0]);

        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szdWz", Da);
        m_CoordSystem.getSevenPar().setDbRotZ(Da[0]);

        Da[0] = m_CoordSystem.getSevenPar().getDbX();
        CoordTfLib.ReadDataImp5(hERFile, "Seven Par", "szddK", Da);
        m_CoordSystem.getSevenPar().setDbScl(Da[0]);

        // 旋转角由弧度转为度，尺度参数加1
        double x = (m_CoordSystem.getSevenPar().getDbRotX() * 180.0 / 3.1415926535897932);
        m_CoordSystem.getSevenPar().setDbRotX(x);
        x = (m_CoordSystem.getSevenPar().getDbRotY() * 180.0 / 3.1415926535897932);
        m_CoordSystem.getSevenPar().setDbRotY(x);
        x = (m_CoordSystem.getSevenPar().getDbRotZ() * 180.0 / 3.1415926535897932);
        m_CoordSystem.getSevenPar().setDbRotZ(x);
        // For example, a stored rotation of 0.01 becomes about 0.573 degrees, and a stored scale
        // of 0.000002 becomes 1.000002.
        x = (m_CoordSystem.getSevenPar().getDbScl() + 1);
        m_CoordSystem.getSevenPar().setDbScl(x);

        // Four-parameter values come from the "Four Par" section, and the rotation is converted to
        // degrees once all four are read.
        Da[0] = m_CoordSystem.getFourPar().getDbN();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdCx1", Da);
        m_CoordSystem.getFourPar().setDbN(Da[0]);

        Da[0] = m_CoordSystem.getFourPar().getDbE();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdCy1", Da);
        m_CoordSystem.getFourPar().setDbE(Da[0]);

        Da[0] = m_CoordSystem.getFourPar().getDbRot();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdCa1", Da);
        m_CoordSystem.getFourPar().setDbRot(Da[0]);

        Da[0] = m_CoordSystem.getFourPar().getDbScl();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdCk1", Da);
        m_CoordSystem.getFourPar().setDbScl(Da[0]);

        // 旋转角由弧度转为度
        x = m_CoordSystem.getFourPar().getDbRot() * 180.0 / 3.1415926535897932;
        m_CoordSystem.getFourPar().setDbRot(x);

        Da[0] = m_CoordSystem.getFourPar().getDbOrgN();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "dPlaneOrgx", Da);
        m_CoordSystem.getFourPar().setDbOrgN(Da[0]);

        Da[0] = m_CoordSystem.getFourPar().getDbOrgE();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "dPlaneOrgy", Da);
        m_CoordSystem.getFourPar().setDbOrgE(Da[0]);

        // The height-fit validity and its coefficients are also kept in the "Four Par" section,
        // under the keys named below.
        double daF[] = {0};
        boolean b4[] = {m_CoordSystem.getHFitPar().getBValid()};
        CoordTfLib.ReadDataImp2(hERFile, "Four Par", "nNiheMode", b4);
        m_CoordSystem.getHFitPar().setBValid(b4[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbA0();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheA0", daF);
        m_CoordSystem.getHFitPar().setDbA0(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbA1();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheA1", daF);
        m_CoordSystem.getHFitPar().setDbA1(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbA2();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheA2", daF);
        m_CoordSystem.getHFitPar().setDbA2(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbA3();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheA3", daF);
        m_CoordSystem.getHFitPar().setDbA3(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbA4();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheA4", daF);
        m_CoordSystem.getHFitPar().setDbA4(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbA5();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheA5", daF);
        m_CoordSystem.getHFitPar().setDbA5(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbN();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheX0", daF);
        m_CoordSystem.getHFitPar().setDbN(daF[0]);

        daF[0] = m_CoordSystem.getHFitPar().getDbE();
        CoordTfLib.ReadDataImp5(hERFile, "Four Par", "szdNiheY0", daF);
        m_CoordSystem.getHFitPar().setDbE(daF[0]);

        // The three correction values come from the "Base Coordinate" section.
        double dCor[] = {0};
        dCor[0] = m_CoordSystem.getCorrectPar().getDbN();
        CoordTfLib.ReadDataImp5(hERFile, "Base Coordinate", "szdCorrectionX", dCor);
        m_CoordSystem.getCorrectPar().setDbN(dCor[0]);

        dCor[0] = m_CoordSystem.getCorrectPar().getDbE();
        CoordTfLib.ReadDataImp5(hERFile, "Base Coordinate", "szdCorrectionY", dCor);
        m_CoordSystem.getCorrectPar().setDbE(dCor[0]);

        dCor[0] = m_CoordSystem.getCorrectPar().getDbH();
        CoordTfLib.ReadDataImp5(hERFile, "Base Coordinate", "szdCorrectionH", dCor);
        m_CoordSystem.getCorrectPar().setDbH(dCor[0]);

        // The ER file has no correction flag, so the correction is turned on when the absolute
        // values add up to more than 1e-3. For example, 0.0005 + 0.0004 + 0.0002 = 0.0011 turns it
        // on. A smaller sum never turns it off.
        double sum = Math.abs(m_CoordSystem.getCorrectPar().getDbN()) +
                     Math.abs(m_CoordSystem.getCorrectPar().getDbE()) +
                     Math.abs(m_CoordSystem.getCorrectPar().getDbH());
        if (sum > 1.0e-3)
        {
            m_CoordSystem.getCorrectPar().setBValid(true);
        }

        // Vertical-balance values from the "VerCalPar" section, again each seeded with the current
        // value.
        double dou[] = {0.0};
        boolean b[] = {m_CoordSystem.getVerBalanPar().getBValid()};
        CoordTfLib.ReadDataImp2(hERFile, "VerCalPar", "VerParbUsed", b);
        m_CoordSystem.getVerBalanPar().setBValid(b[0]);

        int a[] = {m_CoordSystem.getVerBalanPar().getNMode()};
        CoordTfLib.ReadDataImp3(hERFile, "VerCalPar", "nVerMode", a);
        m_CoordSystem.getVerBalanPar().setNMode(a[0]);

        dou[0] = m_CoordSystem.getVerBalanPar().getDbOrgN();
        CoordTfLib.ReadDataImp5(hERFile, "VerCalPar", "dVerOrgx", dou);
        m_CoordSystem.getVerBalanPar().setDbOrgN(dou[0]);

        dou[0] = m_CoordSystem.getVerBalanPar().getDbOrgE();
        CoordTfLib.ReadDataImp5(hERFile, "VerCalPar", "dVerOrgy", dou);
        m_CoordSystem.getVerBalanPar().setDbOrgE(dou[0]);

        dou[0] = m_CoordSystem.getVerBalanPar().getDbH();
        CoordTfLib.ReadDataImp5(hERFile, "VerCalPar", "dVerAdd", dou);
        m_CoordSystem.getVerBalanPar().setDbH(dou[0]);

        dou[0] = m_CoordSystem.getVerBalanPar().getDbNorthSlope();
        CoordTfLib.ReadDataImp5(hERFile, "VerCalPar", "dVerNorthSlope", dou);
        m_CoordSystem.getVerBalanPar().setDbNorthSlope(dou[0]);

        dou[0] = m_CoordSystem.getVerBalanPar().getDbEastSlope();
        CoordTfLib.ReadDataImp5(hERFile, "VerCalPar", "dVerEastSlope", dou);
        m_CoordSystem.getVerBalanPar().setDbEastSlope(dou[0]);

        // When vertical balance is on, both slopes are divided by one million, so a stored 12.5
        // becomes 0.0000125.
        if (m_CoordSystem.getVerBalanPar().getBValid())
        {
            dou[0] = (m_CoordSystem.getVerBalanPar().getDbNorthSlope() / 1000000);
            m_CoordSystem.getVerBalanPar().setDbNorthSlope(dou[0]);
            dou[0] = (m_CoordSystem.getVerBalanPar().getDbEastSlope() / 1000000);
            m_CoordSystem.getVerBalanPar().setDbEastSlope(dou[0]);
        }

        // Individual reads do not affect the result: once the key matched, the method returns
        // true.
        return true;		
	}
	
	/**
	 * Writes 1024 bytes in two parts: a 256-byte header, then a 768-byte body laid out to the
	 * offsets LoadData reads. The file at m_pFileName is created or overwritten, and the method
	 * returns true unless an IOException is thrown.
	 */
	private boolean Save() throws IOException
    {
        // m_pFileName has to be set by SaveasFile before this runs.
        File fi = new File(String.valueOf(m_pFileName));

        OutputStream outputStream = new FileOutputStream(fi);
        
        // The buffer starts zeroed, so header bytes that are not written, including byte 32 for
        // plain files, stay 0.
        byte[] szBuff = new byte[MAX_READ_DATA_FILE];
        
        // The 20-byte signature is followed by four more characters, giving the 24 bytes copied
        // below. LoadformFile checks only the first 20.
        String strData = "SOUTHGNSSCOORDSYSTEM";
        strData = strData.concat("1101");

        int nLen = 24;
		
		System.arraycopy(Common.getByteArray(strData.toCharArray()), 0, szBuff, 0, nLen);

        // The handle is created every time but used only for encrypted output; the key is set on
        // it in the branch below.
        CEncryptHadle hCrypt = CoordTfLib.CreateECT();

        int nCRC = 0;

        // Plain files leave bytes 32 to 171 zero. Everything in this branch mirrors what unEncrypt
        // reads back.
        if (mEncryptPar.getNEncryptType() != 0)
        {
            // Bytes 32 to 34 hold the type and the two binding flags as 0 or 1.
            szBuff[32] = (byte) mEncryptPar.getNEncryptType();
            szBuff[33] = mEncryptPar.getBBindSN() ? (byte) 1 : 0;

            szBuff[34] = mEncryptPar.getBEditBindSN() ? (byte) 1 : 0;
            // The 36-character alphabet is passed through with the key and stored at 40. unEncrypt
            // runs the same region back through with the key it is given and compares the result
            // with the alphabet.
            char charString[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();

            nLen = charString.length;

            // The key has to be set before any DecryptImp call in this method, including the body
            // pass at the end.
            CoordTfLib.SetKeyImp(hCrypt, mEncryptPar.getStrKey());
            char[] strSN = CoordTfLib.DecryptImp(hCrypt,charString.toString(), nLen).toCharArray();
        
            System.arraycopy(Common.getByteArray(strSN), 0, szBuff, 40, nLen);

            // The limit date is copied raw to offset 80, then its 16-byte slot is passed through
            // the library in place.
            String strDate = mEncryptPar.getStrLimitDate();
            nLen = mEncryptPar.getStrLimitDate().length();
           
    		System.arraycopy(Common.getByteArray(strDate.toCharArray()), 0, szBuff, 80, nLen);
            
            // The limit-date slot is 80 to 95, 16 bytes.
            byte[] crcData2 = new byte[16];
            if (mEncryptPar.getNEncryptType() != 0)
            {
            	System.arraycopy(szBuff, 80, crcData2, 0, 16);
                strDate = CoordTfLib.DecryptImp(hCrypt, Common.getChars(crcData2).toString() , 16);
            
                char crcData3[] = strDate.toCharArray();
    			System.arraycopy(crcData3, 0, szBuff, 80, 16);
            }

            if (mEncryptPar.getBBindSN())
            {
                nLen = mEncryptPar.getStrSN().length();
            
        		System.arraycopy(mEncryptPar.getStrSN(), 0, szBuff, 96, nLen);
        		byte[] crcData5 = new byte[32];
        		System.arraycopy(szBuff, 96, crcData5, 0, 32);
            
                strDate = CoordTfLib.DecryptImp(hCrypt, crcData5.toString(), 32);

                char crcData6[] = strDate.toCharArray();
                
                System.arraycopy(crcData6, 0, szBuff, 96, 32);
            }

            if (mEncryptPar.bEditBindSN)
            {
                nLen = mEncryptPar.getStrEditSN().length();		
        		System.arraycopy(mEncryptPar.getStrEditSN(), 0, szBuff, 128, nLen);
        		
        		byte[] crcData8 = new byte[40];
        		System.arraycopy(szBuff, 128, crcData8, 0, 40);
                strDate =  CoordTfLib.DecryptImp(hCrypt, crcData8.toString(), 40);

                 char crcData9[] = strDate.toCharArray();
                
                 System.arraycopy(crcData9, 0, szBuff, 128, 40);
            }

            // The CRC covers the 136 bytes from 32 to 167, which hold the flags, key check, date
            // and serials. It has to be computed after all of them are written, and its 4 bytes go
            // to 168 to 171.
            nLen = 136;
            byte crcData10[] = new byte[136];
			System.arraycopy(szBuff, 32, crcData10, 0, 136);
            
            nCRC = CoordTfLib.GetCRCImp(hCrypt, crcData10.toString(), 136);
            byte[] byteData = Common.getByteArray(nCRC);
            System.arraycopy(byteData, 0, szBuff, 168, 4);
        }
        
        nLen = 256;
        
        // The header goes out before the body is built, because the body reuses the same buffer
        // from offset 0 once it is cleared.
        outputStream.write(szBuff, 0, nLen);
        // The body reuses the buffer from offset 0. Clearing it leaves unwritten body bytes, such
        // as byte 576 and everything after 601, at zero.
        Arrays.fill(szBuff, (byte) 0);

        char[] crcData11;
        crcData11 = m_CoordSystem.getStrName().toCharArray();
        
        nLen = crcData11.length;
        // Names are cut to 63 bytes, so byte 63 of each 64-byte slot stays zero. For example, a
        // 70-character name keeps its first 63 characters.
        System.arraycopy(Common.getByteArray(crcData11), 0, szBuff, 0, Math.min(63, nLen));

        crcData11 = m_CoordSystem.getEllipPar().getStrName().toCharArray();
        
        nLen = crcData11.length;
        System.arraycopy(Common.getByteArray(crcData11), 0, szBuff, 64, Math.min(63, nLen));

        // Axis and inverse flattening go to 128 and 136 as 8 bytes each, the offsets LoadData
        // reads.
        System.arraycopy(Common.getByteArray(m_CoordSystem.getEllipPar().getDbA()), 0, szBuff, 128, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getEllipPar().getDbReFlat()), 0, szBuff, 136, 8);
        // The projection type is written as is; byte 154 set to 1 below tells LoadData not to add
        // 1.
        szBuff[144] = (byte) ProjectType.Typeof(m_CoordSystem.getNProjType());
        szBuff[145] = m_CoordSystem.getSevenPar().getBValid() ? (byte)1 : 0;
        szBuff[146] = m_CoordSystem.getFourPar().getBValid() ? (byte) 1 : 0;
        szBuff[147] = m_CoordSystem.getCorrectPar().getBValid() ? (byte) 1 : 0;
        szBuff[148] = m_CoordSystem.getHFitPar().getBValid() ? (byte) 1 : 0;
        szBuff[149] = m_CoordSystem.getVerBalanPar().getBValid() ? (byte) 1 : 0;
        szBuff[150] = (byte) ElvCalcType.typeOf(m_CoordSystem.getElvCalcType());
        szBuff[151] = (byte) m_CoordSystem.getNSourceEllipsoidType();
        szBuff[154] = 1;
        // Angles are written in degrees, and byte 155 set to 1 tells LoadData to skip the radian
        // conversion.
        szBuff[155] = 1;

    	// All projection kinds share the 160-to-223 block, and each group below writes into the
    	// same slots that LoadData reads for that kind.
    	System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDptm().getDbN()), 0, szBuff, 160, 8);
    	System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDptm().getDbE()), 0, szBuff, 168, 8);
    	System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDptm().getDbCentMerd()), 0, szBuff, 176, 8);
    	System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDptm().getDbBaseLat()), 0, szBuff, 184, 8);
    	System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDptm().getDbScale()), 0, szBuff, 192, 8);
    	System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDptm().getDbPrjAlt()), 0, szBuff, 200, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpm().getDbN()), 0, szBuff, 160, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpm().getDbE()), 0, szBuff, 168, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpm().getDbCentMerd()), 0, szBuff, 176, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpm().getDbBaseLat()), 0, szBuff, 184, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpm().getDbCutLat()), 0, szBuff, 192, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbN()), 0, szBuff, 160, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbE()), 0, szBuff, 168, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbBaseLat()), 0, szBuff, 176, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbLon1()), 0, szBuff, 184, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbLat1()), 0, szBuff, 192, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbLon2()), 0, szBuff, 200, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbLat2()), 0, szBuff, 208, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmt().getDbScale()), 0, szBuff, 216, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmr().getDbN()), 0, szBuff, 160, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmr().getDbE()), 0, szBuff, 168, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmr().getDbCentMerd()), 0, szBuff, 176, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmr().getDbBaseLat()), 0, szBuff, 184, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmr().getDbAzimuth()), 0, szBuff, 192, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpmr().getDbScale()), 0, szBuff, 200, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbN()), 0, szBuff, 160, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbE()), 0, szBuff, 168, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbCentMerd()), 0, szBuff, 176, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbBaseLat()), 0, szBuff, 184, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbStdParallel1()), 0, szBuff, 192, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbStdParallel2()), 0, szBuff, 200, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpl().getDbScale()), 0, szBuff, 208, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbN()), 0, szBuff, 160, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbE()), 0, szBuff, 168, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbCentLng()), 0, szBuff, 176, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbCentLat()), 0, szBuff, 184, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbAzimuth()), 0, szBuff, 192, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbBearing()), 0, szBuff, 200, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getProjPar().getDpom().getDbScale()), 0, szBuff, 208, 8);

        // Seven-parameter values go to 256 to 311 in the order LoadData expects: shifts,
        // rotations, scale.
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbX()), 0, szBuff, 256, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbY()), 0, szBuff, 264, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbZ()), 0, szBuff, 272, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbRotX()), 0, szBuff, 280, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbRotY()), 0, szBuff, 288, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbRotZ()), 0, szBuff, 296, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getDbScl()), 0, szBuff, 304, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getFourPar().getDbN()), 0, szBuff, 320, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getFourPar().getDbE()), 0, szBuff, 328, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getFourPar().getDbRot()), 0, szBuff, 336, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getFourPar().getDbScl()), 0, szBuff, 344, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getFourPar().getDbOrgN()), 0, szBuff, 352, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getFourPar().getDbOrgE()), 0, szBuff, 360, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getCorrectPar().getDbN()), 0, szBuff, 368, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getCorrectPar().getDbE()), 0, szBuff, 376, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getCorrectPar().getDbH()), 0, szBuff, 384, 8);

        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbA0()), 0, szBuff, 400, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbA1()), 0, szBuff, 408, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbA2()), 0, szBuff, 416, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbA3()), 0, szBuff, 424, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbA4()), 0, szBuff, 432, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbA5()), 0, szBuff, 440, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbN()), 0, szBuff, 448, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getHFitPar().getDbE()), 0, szBuff, 456, 8);

        // The mode takes 4 bytes at 464; bytes 468 to 471 stay zero, and the doubles resume at
        // 472.
        System.arraycopy(Common.getByteArray(m_CoordSystem.getVerBalanPar().getNMode()), 0, szBuff, 464, 4);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getVerBalanPar().getDbOrgN()), 0, szBuff, 472, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getVerBalanPar().getDbOrgE()), 0, szBuff, 480, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getVerBalanPar().getDbH()), 0, szBuff, 488, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getVerBalanPar().getDbNorthSlope()), 0, szBuff, 496, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getVerBalanPar().getDbEastSlope()), 0, szBuff, 504, 8);

        crcData11 = m_CoordSystem.getStrElvModeFileName().toCharArray();        
        nLen = crcData11.length;
        // The elevation model file name is cut to 63 bytes in the 512-to-575 slot.
        System.arraycopy(Common.getByteArray(crcData11), 0, szBuff, 512, Math.min(63, nLen));

        // Type at 577, then the origin at 578, 586 and 594, 8 bytes each.
        szBuff[577] =  (byte) (m_CoordSystem.getSevenPar().getType());
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getX0()), 0, szBuff, 578, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getY0()), 0, szBuff, 586, 8);
        System.arraycopy(Common.getByteArray(m_CoordSystem.getSevenPar().getZ0()), 0, szBuff, 594, 8);
        // For encrypted files the 768-byte body passes through the library with the key set
        // earlier before it is written.
        if (mEncryptPar.nEncryptType != 0)
        {
            char[] crcData13;
            crcData13 = CoordTfLib.DecryptImp(hCrypt, szBuff.toString(), 768).toCharArray();
           
            System.arraycopy(Common.getByteArray(crcData13), 0, szBuff, 0, 768);
        }
        nLen = 768;
        
        // 256 header bytes plus these 768 make the 1024 bytes that LoadformFile and unEncrypt
        // expect.
        outputStream.write(szBuff, 0, nLen);
        outputStream.close();
        return true;
    }
	
}
