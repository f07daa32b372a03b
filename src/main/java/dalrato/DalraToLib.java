/*
 * Binds through JNA to a native stdcall library: four calls register callback objects, one enters
 * the monitor, one requests stocks, and one fills a FOREIGN structure for a stock index. INSTANCE
 * takes the first implementation ServiceLoader finds and loads the native library only when none
 * is registered.
 */
package dalrato;

import com.sun.jna.Native;
import com.sun.jna.Structure;
import com.sun.jna.win32.StdCallLibrary;

import java.util.ServiceLoader;

public interface DalraToLib extends StdCallLibrary {
	DalraToLib INSTANCE = ServiceLoader.load(DalraToLib.class).findFirst().orElseGet(() -> Native.load("DalraToLib", DalraToLib.class));

	/**
	 * JNA lays out the fields in this order, so the order must match the native struct.
	 */
	@Structure.FieldOrder({ "m_caStockNo", "m_caStockName", "m_sDecimal", "m_nHigh", "m_nLow", "m_nClose", "m_nTickQty", "m_nRef", "m_nBid", "m_nBc", "m_nAsk", "m_nAc", "m_nTQty" })
	class FOREIGN extends Structure {
		public byte[] m_caStockNo = new byte[20];
		public byte[] m_caStockName = new byte[40];
		public short m_sDecimal;
		public int m_nHigh, m_nLow, m_nClose, m_nTickQty, m_nRef, m_nBid, m_nBc, m_nAsk, m_nAc, m_nTQty;
	}

	int DalraToLib_AttachConnectionCallBack(FOnNotifyConnection callback);

	int DalraToLib_AttachServerTimeCallBack(FOnNotifyServerTime callback);

	int DalraToLib_AttachStockCallBack(FOnStockGet callback);

	int DalraToLib_AttachQuoteCallBack(FOnNotifyQuote callback);

	int DalraToLib_EnterMonitor();

	int DalraToLib_RequestStocks(String stockNos);

	int DalraToLib_GetStockByIndex(short sIndex, FOREIGN tforeign);
}
