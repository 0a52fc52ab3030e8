/*
 * Base for parsed results whose toString uses reflection to list each field the runtime subclass
 * itself declares, as "name=[value] " inside brackets; inherited fields are not listed.
 */
package com.renrorex.router.network.net.data.protocal;

import java.lang.reflect.Field;

abstract public class BaseResult
{

	public BaseResult()
	{
		super();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		try
		{
			// 只列出本类声明的字段
			Class<? extends BaseResult> clazz = this.getClass();
			Field[] fieldsParent =   clazz.getDeclaredFields();
			for (Field field : fieldsParent)
			{
				// Needed so private and package fields can be read; any failure is printed and the
				// text still gets its closing bracket.
				field.setAccessible(true);
				sb.append(field.getName() + "=["+field.get(this)+"] ");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		sb.append("]");
		return sb.toString();
	}
}
