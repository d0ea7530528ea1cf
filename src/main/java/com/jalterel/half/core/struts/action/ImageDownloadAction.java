/*
 * Serves a file named by the imgname request parameter from the campaign_banner_repo_home
 * directory, copying its bytes to the servlet response with a content type chosen from the media
 * parameter. A name is refused if it contains ".." or if its canonical path falls outside the
 * canonical repository directory. Every path returns "none", so the response body is the only
 * output.
 */
package com.jalterel.half.core.struts.action;

import com.jalterel.half.core.util.ApplicationProperty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

/**
 * Streams a file from the campaign banner repository to the response.
 */
public class ImageDownloadAction extends BaseAction {
	private String imgPath = ApplicationProperty
			.getStringValue("campaign_banner_repo_home");

	public String execute() {

		String name = getServletRequest().getParameter("imgname");
		String mediaType = getServletRequest().getParameter("media");
		if (name != null) {

			// reject names that would leave the repository directory
			if (name.contains("..")) {
				return "none";
			}

			// Plain concatenation, so the configured path needs a trailing separator: "/banners/"
			// + "a.gif" gives "/banners/a.gif".
			String filePath = imgPath + name;

			try {

				File baseDir = new File((imgPath == null || imgPath.length() == 0)
						? "." : imgPath).getCanonicalFile();
				String basePath = baseDir.getPath();
				// The trailing separator stops a sibling such as /banners2 from passing the prefix
				// test for /banners.
				if (!basePath.endsWith(File.separator)) {
					basePath = basePath + File.separator;
				}
				File file = new File(filePath).getCanonicalFile();
				if (!file.getPath().startsWith(basePath)) {
					return "none";
				}

				getServletResponse().setContentType(getContentType(mediaType));
				FileInputStream fin = new FileInputStream(file);
				BufferedInputStream bufin = new BufferedInputStream(fin);

				try {
					OutputStream out = this.getServletResponse().getOutputStream();
					char ch;
					int i;

					while ((i = bufin.read()) != -1) {
						ch = (char) i;
						out.write(ch);
					}

					out.flush();
				} finally {
					bufin.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Once output is flushed the response is committed, so a status is sent only
				// before that: 404 for a missing file, 500 for other I/O failures.
				if (!getServletResponse().isCommitted()) {
					try {
						getServletResponse().sendError(e instanceof FileNotFoundException
								? HttpServletResponse.SC_NOT_FOUND
								: HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
					} catch (IOException sendFailure) {
						sendFailure.printStackTrace();
					}
				}
			}

		}
		return "none";
	}

	private String getContentType(String mediaType) {
		String media = null;
		// A null media type defaults to JPEG, and any value other than the three listed leaves the
		// content type null.
		if (mediaType == null) {
			media = "image/jpeg";
		} else if (mediaType.equals("JPEG")) {
			media = "image/jpeg";
		} else if (mediaType.equals("SWF")) {
			media = "application/x-shockwave-flash";
		} else if (mediaType.equals("GIF")) {
			media = "image/gif";
		}
		return media;
	}
}
