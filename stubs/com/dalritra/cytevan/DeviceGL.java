/*
 * No-op GL proxies for tests; every boolean query, glIsEnabled among them, returns false here,
 * where a real GL reports the actual state.
 */
package com.dalritra.cytevan;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.graphics.GL20;

/**
 * Device stand-in for tests: a GL with no GPU behind it. Shaders compile and link, every create or
 * gen call hands out a fresh id, glGetString names OpenGL ES 2.0, and everything else does nothing.
 */
public class DeviceGL
{
	private static int nextId = 1;

	@SuppressWarnings( "unchecked" )
	private static <T> T create( Class<T> type )
	{
		return (T)Proxy.newProxyInstance( type.getClassLoader(), new Class<?>[]{ type }, ( proxy, method, args ) -> {
			String name = method.getName();
			Class<?> result = method.getReturnType();
			if( name.equals( "glGetShaderiv" ) || name.equals( "glGetProgramiv" ) )
			{
				int pname = (Integer)args[1];
				( (IntBuffer)args[2] ).put( 0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0 );
			}
			if( result == String.class )
				return name.equals( "glGetString" ) ? "OpenGL ES 2.0" : "";
			if( result == int.class )
				return name.startsWith( "glGen" ) || name.startsWith( "glCreate" ) ? nextId++ : 0;
			if( result == boolean.class )
				return false;
			if( result == float.class )
				return 0f;
			return null;
		} );
	}

	public static GL20 gl20()
	{
		return create( GL20.class );
	}

	public static javax.microedition.khronos.opengles.GL10 gl10()
	{
		return create( javax.microedition.khronos.opengles.GL10.class );
	}
}
