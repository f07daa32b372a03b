/*
 * Handles native quote notifications. For each stock index, it fetches the full record from
 * DalraToLib and formats it into a fourteen-field string. That string goes into the shared static
 * msg for other code to read.
 */
package dalrato;

import com.sun.jna.win32.StdCallLibrary;

import java.util.Arrays;

public class FOnNotifyQuote implements StdCallLibrary.StdCallCallback {

	/**
	 * Static, so every instance writes the same value; it keeps its previous value whenever a
	 * fetch returns a nonzero status.
	 */
	public static String msg="FOnNotifyQuote";

	public void callback(short sStockidx) {
		DalraToLib.FOREIGN tforeign = new DalraToLib.FOREIGN();
		// The library fills the freshly allocated structure in place; only status 0 means the
		// fields are valid.
		int Status = DalraToLib.INSTANCE.DalraToLib_GetStockByIndex(sStockidx, tforeign);
		if (Status == 0) {
			msg = Arrays.toString(translation(tforeign));
		}
	}

	private String[] translation(DalraToLib.FOREIGN tforeign) {
		// prices are sent as integers scaled by 10^m_sDecimal
		double Dot = Math.pow(10, tforeign.m_sDecimal);
		String[] result = new String[14];
		// trim strips surrounding spaces and NUL characters left in the raw buffers.
		result[0] = new String(tforeign.m_caStockNo).trim();
		result[1] = new String(tforeign.m_caStockName).trim();
		result[2] = new StringBuilder().append(tforeign.m_nBid / Dot).toString();
		result[3] = new StringBuilder().append(tforeign.m_nBc).toString();
		result[4] = new StringBuilder().append(tforeign.m_nAsk / Dot).toString();
		result[5] = new StringBuilder().append(tforeign.m_nAc).toString();
		result[6] = new StringBuilder().append(tforeign.m_nClose / Dot).toString();
		result[7] = new StringBuilder().append(tforeign.m_nClose / Dot - tforeign.m_nRef / Dot).toString();
		// Stored as a fraction, not a percent: close 105.0 with reference 100.0 gives 0.05; a zero
		// reference yields Infinity or NaN rather than an exception.
		result[8] = new StringBuilder().append(tforeign.m_nClose / Dot / (tforeign.m_nRef / Dot) - 1).toString();
		result[9] = new StringBuilder().append(tforeign.m_nTickQty).toString();
		result[10] = new StringBuilder().append(tforeign.m_nTQty).toString();
		result[11] = new StringBuilder().append(tforeign.m_nHigh / Dot).toString();
		result[12] = new StringBuilder().append(tforeign.m_nLow / Dot).toString();
		result[13] = new StringBuilder().append(tforeign.m_nRef / Dot).toString();

		return result;
	}
}
