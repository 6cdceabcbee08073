/*
 * Turns byte counts into short strings with two decimals and B, KB, MB or GB units, and formats
 * times as yyyy-MM-dd, through one lazily created shared instance. formatFileSize reads a file's
 * length first and formats it the same way.
 */
package com.dalsaria.leradlauncher.rom.fileupload.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileSizeFormatter {
	    	private static FileSizeFormatter instance = null;
	    	private DecimalFormat decimalFormat;
	    	private SimpleDateFormat dateFormat=null;

	    	public static FileSizeFormatter getInstance() {
	    		// Locking on the class makes concurrent first calls share one instance.
	    		synchronized (FileSizeFormatter.class) {
	    			if (null == instance) {
	    				instance = new FileSizeFormatter();
	    			}
	    			return instance;
				}
	    	}

			public String formatDate( long lSysTime){
				// The date format is built on first use and reused afterwards, so it keeps the
				// default locale and time zone it was built with.
				if(null == dateFormat){
					dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				}


				Date aDate = new Date(lSysTime);
				return dateFormat.format(aDate);
			}

			/**
			 * The size comes from the file length once a fresh stream opens. It is 0 when the file is missing
			 * or any exception occurs.
			 */
			private long getAvailableBytes(File localFile) {
				long size = 0;

				FileInputStream in = null;
				try {
						if(localFile.exists()) {
							in = new FileInputStream(localFile);
							size = localFile.length();

						}


				}
				catch (Exception e) {
				}
				finally {
					if(null != in) {
						try {
							in.close();
						} catch (IOException e) {
						}
					}
				}

				return size;
			}

	    	public String formatFileSize(File file) {
	    		return formatSize(getAvailableBytes(file));
	    	}

			public String formatSize(long fileS) {// 转换文件大小

				String fileSizeString = "";
				decimalFormat = new DecimalFormat("#.00");
				// Zero is special-cased to "0B"; every other value gets two decimals, for example
				// 512 gives "512.00B" and 1536 gives 1536 / 1024 = 1.5, so "1.50KB".
				if (fileS == 0) {
					fileSizeString = "0B";
				} else if (fileS < 1024) {
					fileSizeString = decimalFormat.format((double) fileS) + "B";
				} else if (fileS < 1048576) {
					fileSizeString = decimalFormat.format((double) fileS / 1024) + "KB";
				} else if (fileS < 1073741824) {
					fileSizeString = decimalFormat.format((double) fileS / 1048576) + "MB";
				} else {
					// Sizes of 1073741824 bytes and above are shown in GB, with no larger unit;
					// 2147483648 gives "2.00GB".
					fileSizeString = decimalFormat.format((double) fileS / 1073741824) + "GB";
				}
				return fileSizeString;
			}


	}
