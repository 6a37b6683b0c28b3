package com.wellara.starfarm.pay;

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
	 * The virtual amount of the item that was submitted for this product id.
	 */
	public static int getProductVAmount(String productId) {
		PayItemData goods = RalderiaPay.getInstance().getGoodsOrder();
		if (goods == null || !goods.getItemId().equals(productId)) {
			throw new IllegalArgumentException("unknown product id: " + productId);
		}
		return goods.getCoin();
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
