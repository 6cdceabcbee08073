package com.norlelor.tvapi.tv3.passport;

/**
 * 所有Passport接口的基类
 */
public interface ApiService {
}
