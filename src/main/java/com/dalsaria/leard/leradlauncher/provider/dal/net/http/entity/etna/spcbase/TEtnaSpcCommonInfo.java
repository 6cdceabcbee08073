package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.spcbase;

import java.io.Serializable;

/**
 * The understood part of a voice command (JSON "nlu"); nothing reads its content yet.
 */
public class TEtnaSpcCommonInfo implements Serializable {
}
