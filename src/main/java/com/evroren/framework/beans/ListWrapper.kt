/*
 * Holds one page of query results together with the total count and paging position.
 */
package com.evroren.framework.beans

open class ListWrapper<T>(
    val total: Int,      //  总记录数
    val index: Int,      //  起始查询索引
    val size: Int,      //  查询返回记录数
    var hasMore: Boolean = true,      //  是否有更多记录
    val list: List<T>) {}
