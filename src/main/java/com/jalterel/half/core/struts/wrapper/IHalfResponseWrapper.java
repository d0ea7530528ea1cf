/*
 * Response abstraction mirroring the HttpServletResponse calls the framework needs: headers,
 * content type and length, output stream or writer, and redirects.
 */
package com.jalterel.half.core.struts.wrapper;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;

public interface IHalfResponseWrapper {
	
	public void setHeader(String name, String value);
	
	public ServletOutputStream getOutputStream() throws IOException;
	
	public void setDateHeader(String name, long date);
	
	public void setContentType(String type);
	
	public PrintWriter getWriter() throws IOException;
	
	public void sendRedirect(String location) throws IOException;
	
	public void setContentLength(int length);
}
