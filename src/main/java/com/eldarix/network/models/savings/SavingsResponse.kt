package com.eldarix.network.models.savings
