package com.wellara.starfarm.pay;

import java.math.BigDecimal;

/**
 * One purchase record with plain mutable fields; each is null or zero until set.
 */
public class Order {

	private String orderId;
	private String transId;
	private String productId;
	private String channel;
	private String currency;
	/**
	 * BigDecimal keeps the exact decimal digits of a money amount, which float or double would
	 * round.
	 */
	private BigDecimal gross;
	private int amount;
	private long timestamp;
	private String description;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTransId() {
		return transId;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public BigDecimal getGross() {
		return gross;
	}

	public void setGross(BigDecimal gross) {
		this.gross = gross;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String getDescription() {
		return description;
	}
}
