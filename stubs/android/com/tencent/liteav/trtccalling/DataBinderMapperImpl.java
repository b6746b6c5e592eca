// Stand-in for TUICalling's generated data-binding mapper (com.tencent.liteav.trtccalling): the
// call kit's layouts do not exist here, so it maps none, like the base module's empty mapper.
package com.tencent.liteav.trtccalling;

public class DataBinderMapperImpl extends com.velrania.DataBinderMapperImpl {
}
