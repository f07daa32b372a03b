// Stand-in for the broker's DalraToLib DLL and quote server (none here; JNA calls no stdcall
// DLL off Windows): it serves the quote file that dalrato.quotes names.
package dalrato;

import com.sun.jna.NativeLong;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;

public class DalraToLibStandIn implements DalraToLib {
	FOnNotifyConnection m_fOnNotifyConnection;
	FOnNotifyServerTime m_fOnNotifyServerTime;
	FOnStockGet m_fOnStockGet;
	FOnNotifyQuote m_fOnNotifyQuote;
	List<String> m_lines = List.of();

	public int DalraToLib_AttachConnectionCallBack(FOnNotifyConnection callback) { m_fOnNotifyConnection = callback; return 0; }

	public int DalraToLib_AttachServerTimeCallBack(FOnNotifyServerTime callback) { m_fOnNotifyServerTime = callback; return 0; }

	public int DalraToLib_AttachStockCallBack(FOnStockGet callback) { m_fOnStockGet = callback; return 0; }

	public int DalraToLib_AttachQuoteCallBack(FOnNotifyQuote callback) { m_fOnNotifyQuote = callback; return 0; }

	public int DalraToLib_EnterMonitor() {
		try {
			m_lines = Files.readAllLines(Path.of(System.getProperty("dalrato.quotes", "stubs/quotes.csv")));
		} catch (IOException e) {
			m_lines = List.of();
			m_fOnNotifyConnection.callback(100, 1);
			return 1;
		}
		m_fOnNotifyConnection.callback(100, 0);
		LocalTime now = LocalTime.now();
		m_fOnNotifyServerTime.callback((short) now.getHour(), (short) now.getMinute(), (short) now.getSecond(),
				new NativeLong(now.toSecondOfDay()));
		return 0;
	}

	public int DalraToLib_RequestStocks(String stockNos) {
		for (short i = 0; i < m_lines.size(); i++) {
			String[] v = m_lines.get(i).split(",");
			if (Arrays.asList(stockNos.split(",")).contains(v[5])) {
				m_fOnStockGet.callback(i, (short) n(v, 0), n(v, 1), (short) n(v, 2), v[3], v[4], v[5], v[6], n(v, 7), n(v, 8),
						n(v, 9), n(v, 10), n(v, 11), n(v, 12), n(v, 13), n(v, 14), n(v, 15), n(v, 16), n(v, 17), n(v, 18));
				m_fOnNotifyQuote.callback(i);
			}
		}
		return 0;
	}

	public int DalraToLib_GetStockByIndex(short sIndex, FOREIGN tforeign) {
		if (sIndex < 0 || sIndex >= m_lines.size())
			return 1;
		String[] v = m_lines.get(sIndex).split(",");
		tforeign.m_caStockNo = Arrays.copyOf(v[5].getBytes(), tforeign.m_caStockNo.length);
		tforeign.m_caStockName = Arrays.copyOf(v[6].getBytes(), tforeign.m_caStockName.length);
		tforeign.m_sDecimal = (short) n(v, 0);
		tforeign.m_nHigh = n(v, 8);
		tforeign.m_nLow = n(v, 9);
		tforeign.m_nClose = n(v, 10);
		tforeign.m_nTickQty = n(v, 12);
		tforeign.m_nRef = n(v, 13);
		tforeign.m_nBid = n(v, 14);
		tforeign.m_nBc = n(v, 15);
		tforeign.m_nAsk = n(v, 16);
		tforeign.m_nAc = n(v, 17);
		tforeign.m_nTQty = n(v, 18);
		return 0;
	}

	static int n(String[] v, int i) {
		return Integer.parseInt(v[i]);
	}
}
