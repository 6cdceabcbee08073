/*
 * Wraps a reply carrying one OrderFood payload in a field named data, beside the fields inherited
 * from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.food;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;

public class OrderFoodResponse extends BaseHttpResponse {

    private OrderFood data;

    public OrderFood getData() {
        return data;
    }

    public void setData(OrderFood data) {
        this.data = data;
    }

    /**
     * Prints only the payload, none of the inherited fields; a null payload appears as null.
     */
    @Override
    public String toString() {
        return "OrderFoodResponse{" +
                "data=" + data +
                '}';
    }
}
