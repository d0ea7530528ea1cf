/*
 * Business-layer class derived from BaseBL whose process method does nothing.
 */
package com.jalterel.half.interceptor;

import com.jalterel.half.core.business.BaseBL;

public class InterceptorProcessor extends BaseBL
{

	public void process()
	{
	}

}
