/*
 * Registers five QR-code operators with the GAML compiler. Each binds an operator name to a
 * reflected static method of Operators, plus a lambda that unpacks the argument array and calls
 * that method directly. initialize delegates to initializeOperator.
 */
package gaml.additions.qrcode;

import gama.core.util.GamaPair;
import gama.core.util.matrix.GamaMatrix;
import gama.gaml.compilation.AbstractGamlAdditions;
import gama.gaml.operators.Cast;
import gama.plugin.qrcode.operators.Operators;
import gama.plugin.webcam.types.GamaWebcam;

import java.util.Map;

public class GamlAdditions extends AbstractGamlAdditions
{

	@Override
	public void initialize() throws SecurityException, NoSuchMethodException
	{
		initializeOperator();
	}

	@SuppressWarnings("rawtypes")
	public void initializeOperator() throws SecurityException, NoSuchMethodException
	{
		// o[0] is cast directly, with no conversion.
		_operator(S("decodeQRFile"), Operators.class.getMethod("decodeQRcodeFile", SC, S), null,
						AI, S, false, -13, -13, -13, -13,
						(s, o) -> { return Operators.decodeQRcodeFile(s, (String)o[0]); },
						false);
		
		// Width and height pass through Cast.asInt rather than a plain cast, so they are converted
		// before encoding.
		_operator(S("encodeQR"), Operators.class.getMethod("encodeQRcode", SC, S, i, i), null,
						AI, GamaMatrix.class, false, -13, -13, -13, -13,
						(s, o) -> { return Operators.encodeQRcode(s, (String)o[0], Cast.asInt(s, o[1]), Cast.asInt(s, o[2])); },
						false);
		
		_operator(S("decodeQR"), Operators.class.getMethod("decodeQRcode", SC, GamaWebcam.class, b), null,
						AI, S, false, -13, -13, -13, -13,
						(s, o) -> { return Operators.decodeQRcode(s, (GamaWebcam)o[0], Cast.asBool(s, o[1])); },
						false);
		
		_operator(S("decodeMultiQRFile"), Operators.class.getMethod("decodeMultiQRcodeFile", SC, S), null,
						AI, Map.class, false, -13, -13, -13, -13,
						(s, o) -> { return Operators.decodeMultiQRcodeFile(s, (String)o[0]); },
						false);
		
		// This overloads the decodeQR above with an extra pair between the webcam and the flag, so
		// the flag moves to o[2].
		_operator(S("decodeQR"), Operators.class.getMethod("decodeQRcode", SC, GamaWebcam.class, GP, b), null,
						AI, S, false, -13, -13, -13, -13,
						(s, o) -> { return Operators.decodeQRcode(s, (GamaWebcam)o[0], (GamaPair)o[1], Cast.asBool(s, o[2])); },
						false);

	}
}
