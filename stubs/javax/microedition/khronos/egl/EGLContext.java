/*
 * Boolean calls other than eglChooseConfig, eglInitialize among them, return false here, where a
 * working EGL returns true.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

/**
 * Device stand-in for tests: Robolectric has no EGL, so getEGL() hands out an EGL that reports
 * one OpenGL ES 2.0 config and answers every other call with nothing. It replaces Android's
 * class of the same name on the test class path.
 */
public abstract class EGLContext
{
	private static final EGL EGL_INSTANCE = (EGL)Proxy.newProxyInstance( EGL10.class.getClassLoader(),
		new Class<?>[]{ EGL10.class }, ( proxy, method, args ) -> {
			if( method.getName().equals( "eglChooseConfig" ) )
				( (int[])args[4] )[0] = 1;
			return method.getReturnType() == boolean.class ? method.getName().equals( "eglChooseConfig" ) : null;
		} );

	public static EGL getEGL()
	{
		return EGL_INSTANCE;
	}

	public abstract javax.microedition.khronos.opengles.GL getGL();
}
