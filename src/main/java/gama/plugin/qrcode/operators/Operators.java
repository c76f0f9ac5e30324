/*
 * Reads QR codes from image files or webcam shots and turns text into a QR code matrix. Each
 * decoder sends its picture through decodeAll, which binarizes it and returns every code found.
 * The single-code methods keep only the first result, while decodeMultiQRcodeFile keeps each
 * code's text with its points.
 */
package gama.plugin.qrcode.operators;

import com.google.zxing.*;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import gama.core.util.GamaPair;
import gama.core.util.matrix.GamaMatrix;
import gama.plugin.webcam.types.GamaWebcam;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.*;
import javax.imageio.ImageIO;

public class Operators
{
	static Result[] decodeAll(BufferedImage image) throws Exception
	{
		// ZXing throws NotFoundException when no code is found, so a returned array always has at
		// least one entry.
		return new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image))));
	}

	public static String decodeQRcodeFile(Object scope, String path) throws Exception
	{
		// Only the first decoded code is returned, and any others in the picture are dropped.
		return decodeAll(ImageIO.read(new File(path)))[0].getText();
	}

	public static GamaMatrix<Boolean> encodeQRcode(Object scope, String text, int width, int height) throws Exception
	{
		var bits = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
		// Cells are indexed by column x, then row y, to match bits.get(x, y); for width 3 and
		// height 2, cells[2][1] holds bits.get(2, 1).
		var cells = new Boolean[width][height];
		for (int x = 0; x < width; x++)
		{
			for (int y = 0; y < height; y++)
			{
				// A true cell is a set (dark) module.
				cells[x][y] = bits.get(x, y);
			}
		}
		return new GamaMatrix<>(cells);
	}

	public static String decodeQRcode(Object scope, GamaWebcam webcam, boolean flag) throws Exception
	{
		// A null size is passed on to shot unchanged.
		return decodeQRcode(scope, webcam, null, flag);
	}

	public static Map<String, ResultPoint[]> decodeMultiQRcodeFile(Object scope, String path) throws Exception
	{
		Map<String, ResultPoint[]> codes = new HashMap<>();
		for (Result code : decodeAll(ImageIO.read(new File(path))))
		{
			// Codes with the same text share one key, so the last one decoded replaces the earlier
			// points.
			codes.put(code.getText(), code.getResultPoints());
		}
		return codes;
	}

	public static String decodeQRcode(Object scope, GamaWebcam webcam, GamaPair<?, ?> size, boolean flag) throws Exception
	{
		return decodeAll(webcam.shot(size, flag))[0].getText();
	}
}
