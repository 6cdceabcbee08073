/*
 * Serializable holder of public String fields plus three fields typed Object; it has no behavior.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.Serializable;

public class MessageIndex implements Serializable {
	public String id,title,content,cate,downurl,url,reurl,reurl2,classname,packname,param1,appcode,pubdate;  
	public Object appid;
	public Object appico;
	public Object apptitle;
}
