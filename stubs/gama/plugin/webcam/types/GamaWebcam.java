// Stand-in for the webcam plug-in's camera: its shot is the picture it is made from.
package gama.plugin.webcam.types;

import gama.core.util.GamaPair;
import java.awt.image.BufferedImage;

public record GamaWebcam(BufferedImage picture)
{
	public BufferedImage shot(GamaPair<?, ?> size, boolean flag) { return picture; }
}
