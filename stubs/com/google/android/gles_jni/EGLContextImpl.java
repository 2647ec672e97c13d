/*
 * getGL returns null in this stub, unlike Android's, which returns the GL it built.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Device stand-in for tests: Android's EGLContextImpl, which EGL10.EGL_NO_CONTEXT creates, builds a
 * native GLImpl; this one holds only the handle.
 */
public class EGLContextImpl extends EGLContext
{
	long mEGLContext;

	public EGLContextImpl( long ctx )
	{
		mEGLContext = ctx;
	}

	@Override
	public GL getGL()
	{
		return null;
	}
}
