/*
 * Holds one lazily created shared instance with two output streams: a main file stream and a
 * stream for NTRIP correction data. Create replaces the main file and closes both streams.
 * CreateCorsFile replaces only the correction stream. Every I/O error is swallowed, so a failed
 * open leaves its stream null and later writes to it do nothing.
 */
package com.garnovex.app.component.device.connect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileManage {

	private static FileManage mDebugFile=null;
	FileOutputStream moutStream=null;
    FileOutputStream corsDataOutputStream=null;

	public static FileManage GetInstance()
	{
		if(mDebugFile==null)
			mDebugFile=new FileManage();
		return mDebugFile;
	}
	
	/**
	 * Closes both streams, so CreateCorsFile must be called after Create or its file is closed
	 * again.
	 */
	public void Create(String str)
	{
		String strFileName=str;
		Close();
		
		File ff=new File(strFileName);
		try {
			moutStream=new FileOutputStream(ff);
		} catch (FileNotFoundException e) {
		}
	}

	//nttrip 文件
	public void CreateCorsFile(String str)
	{
		String strFileName=str;
		if(corsDataOutputStream != null)
		{
			try {
				corsDataOutputStream.close();
			} catch (IOException e) {
			}
			corsDataOutputStream =null;
		}

		File ff=new File(strFileName);
		try {

			corsDataOutputStream=new FileOutputStream(ff);

		} catch (FileNotFoundException e) {

		}

	}

	//写corsdata
	public void WriteCorsData(byte[] buf, int len)
	{

		// Correction data is written only while the main stream is also open.
		if(!IsOpen() || corsDataOutputStream == null) return;

		try {

			corsDataOutputStream.write(buf, 0, len);
		} catch (IOException e) {
		}

	}


	public void Close() {
		if(moutStream != null)
		{
			try {
				moutStream.close();
			} catch (IOException e) {
			}
			moutStream=null;
		}
		if(corsDataOutputStream != null)
		{
			try {
				corsDataOutputStream.close();
			} catch (IOException e) {
			}
			corsDataOutputStream =null;
		}

	}
	
	public boolean IsOpen()
	{
		 return moutStream!=null;
	}

	public void Write(byte[] buf,int count) {
		if(!IsOpen()) return;
		
		try {
			moutStream.write(buf,0,count);
		} catch (IOException e) {
		}		
	}

}
