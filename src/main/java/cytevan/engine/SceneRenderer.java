/*
 * Draws sprites and filled rectangles in a virtual 360 by 640 space with y pointing down. It
 * scales that space to the real screen size in context and flips y for libGDX, whose origin is
 * bottom-left. Sprite sizes are in virtual units: a texture loaded at @2x or @3x is divided by its
 * entry scale, so the same coordinates work at any loaded resolution. Colors are set as 0xRRGGBB
 * and kept as the components used by shape fills. toVirtual maps touches back into the virtual
 * space.
 */
package cytevan.engine;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class SceneRenderer extends GameBase {
	private int red;
	private int green;
	private int blue;
	public int width;
	public int height;
	private float offsetX;
	private float offsetY;
	private float scaleX;
	private float scaleY;
	private final ShapeRenderer shapes = new ShapeRenderer();
	private final SpriteBatch sprites = new SpriteBatch();
	Sprite tempSprite = new Sprite();
	private TextureRegion region = new TextureRegion();
	private boolean useVirtualSize = true;
	private int color = 0xffff00;

	public SceneRenderer() {
		this.setUseVirtualSize(true);
	}

	/**
	 * Example: a 1080 by 1920 screen gives scaleX and scaleY of 3. With virtual size off, the
	 * scale is 1 and width and height are the real size.
	 */
	private void updateScale(int width, int height) {
		offsetX = 0;
		offsetY = 0;
		if (useVirtualSize) {
			this.width = width;
			this.height = height;
			scaleX = (float)context.width / width;
			scaleY = (float)context.height / height;
		}
		else {
			scaleX = 1;
			scaleY = 1;
			this.width = context.width;
			this.height = context.height;
		}
	}

	/**
	 * Only stores the color and calls the hook, which is empty here. Nothing is painted until
	 * fillBackground or fillRect runs.
	 */
	public void setBackground(int c) {
		setColor(c);

		onBackgroundChanged();
	}

	public void onBackgroundChanged() {
	}

	/**
	 * Covers the real screen in real pixels, with no scaling.
	 */
	void fillBackground() {
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(red / 255f, green / 255f, blue / 255f, 1);
		shapes.rect(0, 0, context.width, context.height);
		shapes.end();
	}

	void fillScreen(int c) {
		setColor(c);

		fillBackground();
	}

	public Sprite loadSprite(String name) {
		Sprite sprite = new Sprite();
		int index = getSpriteIndex(name);
		sprite.setup(index, 0, 0, spriteWidthPx(index), spriteHeightPx(index));
		return sprite;
	}

	public void drawSprite(int s, float x, float y) {
		this.tempSprite.setup(s,0,0,spriteWidthPx(s),spriteHeightPx(s));
		drawRegion(this.tempSprite,x,y);
	}

	public void drawSpriteAt(int id, int x, int y) {
		drawSprite(id, x, y);
	}

	/**
	 * Returns without drawing when the sprite, its texture entry or the texture is missing.
	 */
	public void drawRegion(Sprite s, float x, float y) {
		if (s == null) {
			return;
		}

		int textureId = s.textureId;
		TextureEntry entry = context.textures.getEntry(textureId);

		if (entry == null) {
			return;
		}

		Texture texture = entry.texture;
		if (texture == null) {
			return;
		}

		float textureWidth = texture.getWidth();
		float textureHeight = texture.getHeight();

        this.region.setTexture(texture);
        float sx = s.x;
        float scale = entry.scale;
        float sy = s.y;
        // Sprite rectangles are in virtual units, so they are multiplied by the entry scale to get
        // texture pixels, then divided by the texture size to get u and v. Example: an @3x texture
        // 300 px wide with scale 3 and a sprite at x 50, width 50 gives u 0.5 and u1 1.
        float sx1 = (sx + s.width) * scale;
        float sy1 = (sy + s.height) * scale;
        float invX = 1 / textureWidth;
        float invY = 1 / textureHeight;

        float u = sx * scale * invX;
        float v = sy * scale * invY;
        float u1 = sx1 * invX;
        float v1 = sy1 * invY;
        this.region.setRegion(u, v, u1, v1);

        float w = (s.width * s.scaleX);
        float h = (s.height * s.scaleY);
		float ox = s.originX * s.scaleX * scaleX;
        float oy = s.originY * s.scaleY * scaleY;

        // Each call opens and closes its own batch.
        sprites.begin();
		sprites.setColor(1, 1, 1, s.alpha);
        // y is flipped by subtracting the scaled bottom edge from the real height. The origin
        // offset shifts the draw so that (x, y) is where the origin lands.
        if (s.angle == 0) {
			sprites.draw(
                    this.region,
                    x * scaleX - ox + this.offsetX,
                    this.context.height - (y + h) * scaleY + oy - this.offsetY,
                    w * scaleX,
                    h * scaleY);
        } else {
            // The rotating form takes the origin relative to the region's bottom-left corner, and
            // the angle is negated because y is flipped.
            sprites.draw(
                    this.region,
					offsetX + x * scaleX - ox,
					-offsetY + context.height - (y + h) * scaleY + oy,
                    ox,h * scaleY - oy,
                    w * scaleX, h * scaleY,
                    1, 1,
					-s.normalizedAngle());
        }
        sprites.end();
	}

	public void drawRegionAt(Sprite s, int x, int y) {
		drawRegion(s, x, y);
	}

	public void fillRect(float x, float y, float width, float height) {
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(red/255f, green/255f, blue/255f, 1);
		shapes.rect(offsetX + x * scaleX, -offsetY + (context.height - (y + height) * scaleY), width * scaleX, height * scaleY);
		shapes.end();
	}

	public void fillRectAt(int x, int y, int width, int height) {
		fillRect(x, y, width, height);
	}

	public int spriteWidthPx(int s) {
		return (int) spriteWidth(s);
	}
	
	public int spriteHeightPx(int s) {
		return (int) spriteHeight(s);
	}
	
	public int getSpriteIndex(String id) {
		float scale = scaleX > scaleY ? scaleX : scaleY;
		return context.textures.getOrAddIndex(id, scale);
	}

	/**
	 * Returns 0 when the entry or its texture is missing; otherwise the size is in virtual units.
	 */
	public float spriteHeight(int s) {
		TextureEntry entry = context.textures.getEntry(s);

		if (entry == null) {
			return 0;
		}

		Texture texture = entry.texture;
		if (texture == null) {
			return 0;
		}

		return texture.getHeight() / entry.scale;
	}
	
	public float spriteWidth(int s) {
		TextureEntry entry = context.textures.getEntry(s);

		if (entry == null) {
			return 0;
		}

		Texture texture = entry.texture;
		if (texture == null) {
			return 0;
		}

		return texture.getWidth() / entry.scale;
	}

	/**
	 * Fills s in row-major order, with cell (x, y) at y * divx + x, so s needs divx * divy slots.
	 * Cell sizes are in virtual units.
	 */
	void splitSprites(String name, final int divx, final int divy, Sprite[] s, boolean atlas) {
		int sub;
		int baseSprite = getSpriteIndex(name);
		final float w = spriteWidth(baseSprite) / divx;
		final float h = spriteHeight(baseSprite) / divy;
		for (int x = 0; x < divx; x++) {
			for (int y = 0; y < divy; y++) {
				sub = y * divx + x;
				s[sub] = new Sprite();
				s[sub].setup(baseSprite, x * w, y * h, w, h);
			}
		}		
	}
	
	/**
	 * Always recomputes with a 360 by 640 virtual size. The constructor calls this, so
	 * context.width and height must be set before any renderer is built.
	 */
	public void setUseVirtualSize(boolean enabled) {
		useVirtualSize = enabled;
		updateScale(360, 640);
	}

	/**
	 * Example: 0x0000cc gives red 0, green 0 and blue 204.
	 */
	public void setColor(int gdxColor) {
		color = gdxColor;
		blue = (gdxColor & 0x0000ff); 
		green = (gdxColor & 0x00ff00) >> 8;
		red = (gdxColor & 0xff0000) >> 16;	
	}

	/**
	 * Only scales the point, since libGDX touch coordinates already have y pointing down like the
	 * virtual space.
	 */
	public void toVirtual(ScreenPoint point) {
		if (!useVirtualSize) {
			return;
		}
		point.x = (int) ((point.x - offsetX) / scaleX);
		point.y = (int) ((point.y - offsetY) / scaleY);
	}
}
