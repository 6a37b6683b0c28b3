package com.wellara.starfarm.pay;

import java.util.HashMap;
import java.util.Map;

/**
 * The item of one purchase request.
 */
public class PayItemData {

	private String itemType;
	private String itemId;
	private String description;
	private String gross;
	private int coin;
	private String currency;
	private String gameuid;

	/**
	 * Static and shared by every instance for the life of the process, not synchronized.
	 */
	private static final Map<String, Integer> submittedCoins = new HashMap<String, Integer>();

	/**
	 * Keyed by item id, so a later submit for the same id overwrites the earlier coin value.
	 */
	static void submitted(PayItemData goods) {
		submittedCoins.put(goods.itemId, goods.coin);
	}

	/**
	 * The virtual amount of the latest item submitted in this process for this product id, 0 for
	 * a product id not submitted.
	 */
	public static int getProductVAmount(String productId) {
		Integer coin = submittedCoins.get(productId);
		// Unboxing a null Integer would throw, hence the explicit 0 for unknown ids.
		return coin == null ? 0 : coin;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGross(String gross) {
		this.gross = gross;
	}

	public int getCoin() {
		return coin;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setGameuid(String gameuid) {
		this.gameuid = gameuid;
	}
}
