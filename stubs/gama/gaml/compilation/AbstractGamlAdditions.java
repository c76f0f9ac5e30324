// Stand-in for the host platform's loader: the host calls each operator from OPERATORS.
package gama.gaml.compilation;

import gama.core.util.GamaPair;
import java.lang.reflect.Method;
import java.util.*;

public abstract class AbstractGamlAdditions
{
	public interface Operator { Object get(Object scope, Object... o) throws Exception; }

	public static final Map<String, Operator> OPERATORS = new HashMap<>();
	public static final Class<?> S = String.class, SC = Object.class, i = int.class, b = boolean.class, GP = GamaPair.class;
	public static final int[] AI = {};

	public abstract void initialize() throws NoSuchMethodException;

	public String[] S(String... names) { return names; }

	public void _operator(String[] names, Method method, Object doc, int[] types, Class<?> returns, boolean iterator, int type, int contentType, int keyType, int expectedType, Operator operator, boolean lazy)
	{
		for (String name : names)
		{
			OPERATORS.put(name + "/" + (method.getParameterCount() - 1), operator);
		}
	}
}
