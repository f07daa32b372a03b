/*
 * Registers the four callbacks and enters the monitor, then requests each command-line stock
 * number in turn and prints FOnNotifyQuote.msg after each request.
 */
package dalrato;

public class Main {
	/**
	 * Static fields keep these callbacks reachable, since JNA cannot call back into a callback
	 * object that has been garbage collected.
	 */
	static final FOnNotifyConnection fOnNotifyConnection = new FOnNotifyConnection();
	static final FOnNotifyServerTime fOnNotifyServerTime = new FOnNotifyServerTime();
	static final FOnStockGet fOnStockGet = new FOnStockGet();
	static final FOnNotifyQuote fOnNotifyQuote = new FOnNotifyQuote();

	public static void main(String[] args) {
		DalraToLib lib = DalraToLib.INSTANCE;
		lib.DalraToLib_AttachConnectionCallBack(fOnNotifyConnection);
		lib.DalraToLib_AttachServerTimeCallBack(fOnNotifyServerTime);
		lib.DalraToLib_AttachStockCallBack(fOnStockGet);
		lib.DalraToLib_AttachQuoteCallBack(fOnNotifyQuote);
		lib.DalraToLib_EnterMonitor();
		for (String stockNo : args) {
			lib.DalraToLib_RequestStocks(stockNo);
			System.out.println(FOnNotifyQuote.msg);
		}
	}
}
