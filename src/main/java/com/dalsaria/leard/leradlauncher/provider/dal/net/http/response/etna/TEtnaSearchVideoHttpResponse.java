/*
 * Carries a search reply whose JSON data object is bound to root, a TSearchEtnaVideoRoot,
 * alongside the code and message fields inherited from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.etna;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaVideoRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class TEtnaSearchVideoHttpResponse extends BaseHttpResponse {

    /**
     * The annotation makes Gson read and write this field under the key data rather than root.
     */
    @SerializedName("data")
    private TSearchEtnaVideoRoot root;

    public TSearchEtnaVideoRoot getRoot() {
        return root;
    }

    public void setRoot(TSearchEtnaVideoRoot root) {
        this.root = root;
    }

    @Override
    public String toString() {
        // Unlike most sibling responses, this also prints the inherited code and message.
        return "TEtnaSearchVideoHttpResponse{" +
                "root=" + root +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
