package com.eldarix.savings.api.network.models
