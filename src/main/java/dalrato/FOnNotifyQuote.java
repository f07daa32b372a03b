package dalrato;

import com.sun.jna.win32.StdCallLibrary;

import java.util.Arrays;

public class FOnNotifyQuote implements StdCallLibrary.StdCallCallback {

	public static String msg="FOnNotifyQuote";

	public void callback(short sStockidx) {
		DalraToLib.FOREIGN tforegin = new DalraToLib.FOREIGN();
		int Status = DalraToLib.INSTANCE.DalraToLib_GetStockByIndex(sStockidx, tforegin);
		if (Status == 0) {
			String[] str=translation(tforegin);
			msg = Arrays.toString(str);
		}
	}

	private String[] translation(DalraToLib.FOREIGN tforegin) {
		// prices are sent as integers scaled by 10^m_sDecimal
		double Dot = Math.pow(10, tforegin.m_sDecimal);
		String[] result = new String[14];
		result[0] = new String(tforegin.m_caStockNo).trim();
		result[1] = new String(tforegin.m_caStockName).trim();
		result[2] = new StringBuilder().append(tforegin.m_nBid / Dot).toString();
		result[3] = new StringBuilder().append(tforegin.m_nBc).toString();
		result[4] = new StringBuilder().append(tforegin.m_nAsk / Dot).toString();
		result[5] = new StringBuilder().append(tforegin.m_nAc).toString();
		result[6] = new StringBuilder().append(tforegin.m_nClose / Dot).toString();
		result[7] = new StringBuilder().append(tforegin.m_nClose / Dot - tforegin.m_nRef / Dot).toString();
		result[8] = new StringBuilder().append(tforegin.m_nClose / Dot / (tforegin.m_nRef / Dot) - 1).toString();
		result[9] = new StringBuilder().append(tforegin.m_nTickQty).toString();
		result[10] = new StringBuilder().append(tforegin.m_nTQty).toString();
		result[11] = new StringBuilder().append(tforegin.m_nHigh / Dot).toString();
		result[12] = new StringBuilder().append(tforegin.m_nLow / Dot).toString();
		result[13] = new StringBuilder().append(tforegin.m_nRef / Dot).toString();

		return result;
	}
}
