package app.api2;

import O00O0oo0oOOoO.O0OoOoooo_2;
import O00O0oo0oOOoO.OO00OO00OO00o_2;
import O00O0oo0oOOoO.Oo00oOo0o000_2;
import model.ApiResponse;

/**
 * There are four payment families (Pay, PayDS, PaySS, PayYQD), each with a makeOrder and a
 * doAlipayPay endpoint. Within a family the makeOrder and doAlipayPay methods share a path prefix,
 * so code that pays should call the two from the same family.
 */
public interface PayApi {
/**
 * Every makeOrder variant sends the same five fields in the same order. A field renamed in one
 * should be renamed in all four, or that family's requests will diverge.
 */
@O0OoOoooo_2
@OO00OO00OO00o_2("Pay/makeOrder")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> makeOrder(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("plat") int plat, @Oo00oOo0o000_2("shopping_id") int shoppingId, @Oo00oOo0o000_2("pay_type") int payType, @Oo00oOo0o000_2("coupon60_id") int coupon60Id);

/**
 * The receipt is sent as a plain string field together with sign. The method names reorder the
 * path words (PayDS becomes doPayDs), so search by path when tracing an endpoint.
 */
@O0OoOoooo_2

@OO00OO00OO00o_2("PayDS/doAlipayPay")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> doPayDsAlipayPay(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("receipt") String receipt);

@O0OoOoooo_2

@OO00OO00OO00o_2("PayDS/makeOrder")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> makePayDsOrder(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("plat") int plat, @Oo00oOo0o000_2("shopping_id") int shoppingId, @Oo00oOo0o000_2("pay_type") int payType, @Oo00oOo0o000_2("coupon60_id") int coupon60Id);

@O0OoOoooo_2

@OO00OO00OO00o_2("PaySS/makeOrder")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> makePaySsOrder(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("plat") int plat, @Oo00oOo0o000_2("shopping_id") int shoppingId, @Oo00oOo0o000_2("pay_type") int payType, @Oo00oOo0o000_2("coupon60_id") int coupon60Id);

@O0OoOoooo_2

@OO00OO00OO00o_2("PayYQD/doAlipayPay")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> doPayYqdAlipayPay(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("receipt") String receipt);

@O0OoOoooo_2

@OO00OO00OO00o_2("PayYQD/makeOrder")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> makePayYqdOrder(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("plat") int plat, @Oo00oOo0o000_2("shopping_id") int shoppingId, @Oo00oOo0o000_2("pay_type") int payType, @Oo00oOo0o000_2("coupon60_id") int coupon60Id);

@O0OoOoooo_2

@OO00OO00OO00o_2("PaySS/doAlipayPay")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> doPaySsAlipayPay(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("receipt") String receipt);

@O0OoOoooo_2

@OO00OO00OO00o_2("Pay/doAlipayPay")
Oo0OoO0ooOoO.OOo0OOoooOoo_2<ApiResponse> doAlipayPay(@Oo00oOo0o000_2("sign") String sign, @Oo00oOo0o000_2("receipt") String receipt);
}
