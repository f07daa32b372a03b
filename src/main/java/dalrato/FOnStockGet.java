/*
 * Native callback that receives one stock's quote as separate arguments. It scales the prices by
 * the decimal count into a fourteen-field array and prints it. Unlike the index-based quote
 * callback, it neither queries the library nor stores the result.
 */
package dalrato;

import com.sun.jna.win32.StdCallLibrary;

import java.util.Arrays;

public class FOnStockGet implements StdCallLibrary.StdCallCallback {
	public void callback(short sStockidx, short sDecimal, int nDenominator,
			short sMarketNo, String bstrExchangeNo, String bstrExchangeName, String bstrStockNo,
			String bstrStockName, int nOpen, int nHigh, int nLow, int nClose,
			int nSettlePrice, int nTickQty, int nRef, int nBid,
			int nBc, int nAsk, int nAc,
			int nTQty) {

		// For sDecimal 3, Dot is 1000, so nClose 98765 prints as 98.765; tick, bid/ask counts and
		// total quantity stay unscaled.
		double Dot = Math.pow(10, sDecimal);

		String[] result = new String[14];
		// Slot order differs from the quote callback's array, so index positions cannot be shared
		// between the two formats.
		result[0] = bstrExchangeName.trim();
		result[1] = bstrStockName.trim();
		result[2] = new StringBuilder().append(nOpen / Dot).toString();
		result[3] = new StringBuilder().append(nHigh / Dot).toString();
		result[4] = new StringBuilder().append(nLow / Dot).toString();
		result[5] = new StringBuilder().append(nClose / Dot).toString();
		result[6] = new StringBuilder().append(nSettlePrice / Dot).toString();
		result[7] = new StringBuilder().append(nTickQty).toString();
		result[8] = new StringBuilder().append(nRef / Dot).toString();
		result[9] = new StringBuilder().append(nBid / Dot).toString();
		result[10] = new StringBuilder().append(nBc).toString();
		result[11] = new StringBuilder().append(nAsk / Dot).toString();
		result[12] = new StringBuilder().append(nAc).toString();
		result[13] = new StringBuilder().append(nTQty).toString();
		
		System.out.println(Arrays.toString(result));
	}
}
