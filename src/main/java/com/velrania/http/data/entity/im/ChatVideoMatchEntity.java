/*
 * Payload of videoMatch: a single String field, jieguo, with Lombok accessors.
 */
package com.velrania.http.data.entity.im;

import lombok.Getter;
import lombok.Setter;

/**
 * 对方能否接通
 */
@Getter
@Setter
public class ChatVideoMatchEntity {
    private String jieguo;
}
