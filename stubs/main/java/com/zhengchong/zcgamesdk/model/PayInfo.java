/* Stand-in for the ZC game SDK, which is not to be had here: it keeps what the adapter hands it and answers as the SDK would, with no sign-in or billing service behind it. */
package com.zhengchong.zcgamesdk.model;

/** One ZC payment; the amount is in yuan. */
public class PayInfo {
	private String zone;
	private String zone_id;
	private String role;
	private String role_id;
	private String order;
	private String order_amount;
	private String product_id;
	private String product_name;
	private String product_quantity;
	private String callback;

	public void setZone(String zone) {
		this.zone = zone;
	}

	public void setZone_id(String zone_id) {
		this.zone_id = zone_id;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

	public void setProduct_quantity(String product_quantity) {
		this.product_quantity = product_quantity;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public String getZone() {
		return zone;
	}

	public String getZone_id() {
		return zone_id;
	}

	public String getRole() {
		return role;
	}

	public String getRole_id() {
		return role_id;
	}

	public String getOrder() {
		return order;
	}

	public String getOrder_amount() {
		return order_amount;
	}

	public String getProduct_name() {
		return product_name;
	}

	public String getProduct_quantity() {
		return product_quantity;
	}
}
