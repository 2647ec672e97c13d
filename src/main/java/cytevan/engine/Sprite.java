/*
 * Plain description of a texture region with its draw settings; setup sets the region and resets
 * scale, angle, alpha and origin.
 */
package cytevan.engine;

class Sprite
{
	float x, y, width, height;
	float originX, originY, angle, alpha;
	float scaleX, scaleY;
	int textureId;

	public void setup( int textureId, float x, float y, float width, float height )
	{
		this.textureId = textureId;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;

		reset();
	}

	public void reset()
	{
		scaleX = 1.0f;
		scaleY = 1.0f;
		angle = 0;
		alpha = 1.0f;
		originX = 0.0f;
		originY = 0.0f;
	}

	void centerOrigin()
	{
		originX = 0.5f * width;
		originY = 0.5f * height;
	}

	public void setTargetSize( float renderWidth, float renderHeight )
	{
		// Scale is target size over region size; e.g. a 72-pixel region drawn at 36 gives 0.5.
		scaleX = renderWidth / width;
		scaleY = renderHeight / height;
	}

	public Sprite()
	{

	}

	public void setUniformScale( float value )
	{
		scaleX = value;
		scaleY = value;
	}

	float normalizedAngle()
	{
		// Wraps the angle into 0 to 360; e.g. -30 becomes 330.
		float result = angle;
		while( result < 0 ) result += 360;
		while( result > 360 ) result -= 360;

		return result;
	}
}
