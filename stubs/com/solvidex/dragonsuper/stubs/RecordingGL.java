/*
 * STAND-IN for the GPU: a GL10 that draws nothing. It hands out a new id for each texture
 * asked of glGenTextures; other calls return their type's default.
 * The host side (the runner and the tests) hands it to the renderer in place of a real context.
 */
package com.solvidex.dragonsuper.stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL {
	int nextTextureId = 1;

	public GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("glGenTextures")) {
							int[] ids = (int[]) args[1];
							for (int i = 0; i < (Integer) args[0]; i++)
								ids[(Integer) args[2] + i] = nextTextureId++;
						}
						Class<?> type = method.getReturnType();
						if (type == boolean.class)
							return false;
						if (type == int.class)
							return 0;
						if (type == float.class)
							return 0f;
						return null;
					}
				});
	}
}
